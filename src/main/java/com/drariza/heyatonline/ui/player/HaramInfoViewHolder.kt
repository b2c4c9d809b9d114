/*
 * Creates and binds the list row for an AppListRowModel.HaramInfo item; from inflates the row
 * binding, and bind only hands the model to the base holder's bind, with no click listener.
 */
package com.drariza.heyatonline.ui.player

import android.view.LayoutInflater
import android.view.ViewGroup

import com.drariza.heyatonline.adapter.viewholder.BaseViewHolder
import com.drariza.heyatonline.data.local.AppListRowModel
import com.drariza.heyatonline.databinding.ListRowHaramInfoBinding

class HaramInfoViewHolder(dataBinding: ListRowHaramInfoBinding) :
    BaseViewHolder<ListRowHaramInfoBinding>(dataBinding) {

    fun bind(rowModel: AppListRowModel.HaramInfo) {
        super.bind(rowModel)
    }

    companion object {

        fun from(parent: ViewGroup): HaramInfoViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because the RecyclerView attaches each row itself.
            val binding = ListRowHaramInfoBinding.inflate(layoutInflater, parent, false)
            return HaramInfoViewHolder(binding)
        }
    }
}
