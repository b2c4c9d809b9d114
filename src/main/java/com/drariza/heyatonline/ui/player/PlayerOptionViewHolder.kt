/*
 * Holds one player-option row, built from its layout binding. Its from method inflates that layout
 * for a parent. bind hands the row model to the base class and gives the binding a click listener.
 */
package com.drariza.heyatonline.ui.player

import android.view.LayoutInflater
import android.view.ViewGroup

import com.drariza.heyatonline.adapter.list.AppBaseStaticAdapter
import com.drariza.heyatonline.adapter.viewholder.BaseViewHolder
import com.drariza.heyatonline.data.local.AppListRowModel
import com.drariza.heyatonline.databinding.ListRowPlayerOptionBinding

class PlayerOptionViewHolder(dataBinding: ListRowPlayerOptionBinding) :
    BaseViewHolder<ListRowPlayerOptionBinding>(dataBinding) {
    fun bind(
        rowModel: AppListRowModel.PlayerOption,
        rowClickListener: AppBaseStaticAdapter.RowClickListener
    ) {
        // The base class takes the row model, and then the listener is set on the binding.
        super.bind(rowModel)
        dataBinding.setClickListener(rowClickListener)
    }

    companion object {
        /**
         * Inflated with attachToRoot false because RecyclerView attaches item views itself.
         */
        fun from(parent: ViewGroup): PlayerOptionViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val dataBinding = ListRowPlayerOptionBinding.inflate(layoutInflater, parent, false)
            return PlayerOptionViewHolder(dataBinding)
        }
    }
}
