/*
 * Binds a Program row in the normal list layout by passing the model to the base bind and the
 * shared click listener to the layout binding. HeyatListAdapter creates it for both view types 200
 * and 205.
 */
package com.drariza.heyatonline.ui.heyat

import android.view.LayoutInflater
import android.view.ViewGroup

import com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter
import com.drariza.heyatonline.adapter.viewholder.BaseViewHolder
import com.drariza.heyatonline.data.local.AppListRowModel
import com.drariza.heyatonline.databinding.ListRowHeyatNormalBinding

class HeyatListViewHolder(
    dataBinding: ListRowHeyatNormalBinding
) : BaseViewHolder<ListRowHeyatNormalBinding>(dataBinding) {

    /**
     * Takes the listener as a parameter instead of storing it, so each bind sets it again.
     */
    fun bind(rowModel: AppListRowModel.Program, rowClickListener: AppBaseDynamicAdapter.RowClickListener) {
        super.bind(rowModel)
        dataBinding.setRowClickListener(rowClickListener)
    }


    companion object {
        /**
         * create instance of [HeyatListViewHolder]
         */
        fun from(parent: ViewGroup): HeyatListViewHolder {
            return HeyatListViewHolder(
                ListRowHeyatNormalBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
