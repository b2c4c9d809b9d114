/*
 * Displays one haram row. The from method inflates the row layout without attaching it to the
 * parent. The bind method hands the row model to the base holder and then sets the click listener
 * on the binding.
 */
package com.drariza.heyatonline.ui.haram

import android.view.LayoutInflater
import android.view.ViewGroup

import com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter
import com.drariza.heyatonline.adapter.viewholder.BaseViewHolder
import com.drariza.heyatonline.data.local.AppListRowModel
import com.drariza.heyatonline.databinding.ListRowHaramBinding

class HaramViewHolder(dataBinding: ListRowHaramBinding) :
    BaseViewHolder<ListRowHaramBinding>(dataBinding) {

    fun bind(rowModel: AppListRowModel.Haram, rowClickListener: AppBaseDynamicAdapter.RowClickListener) {
        super.bind(rowModel)
        // This is set on every bind, so a recycled holder always carries the listener passed for
        // its current row.
        dataBinding.setRowClickListener(rowClickListener)
    }

    companion object {
        fun from(parent: ViewGroup): HaramViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)

            return HaramViewHolder(
                ListRowHaramBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        }
    }
}
