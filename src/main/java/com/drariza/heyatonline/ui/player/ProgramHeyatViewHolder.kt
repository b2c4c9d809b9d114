/*
 * Binds a heyat-info list row. from inflates ListRowHeyatInfoBinding against the parent, and bind
 * first passes the row model to the base holder, then gives the adapter's click listener to the
 * same binding.
 */
package com.drariza.heyatonline.ui.player

import android.view.LayoutInflater
import android.view.ViewGroup

import com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter
import com.drariza.heyatonline.adapter.viewholder.BaseViewHolder
import com.drariza.heyatonline.data.local.AppListRowModel
import com.drariza.heyatonline.databinding.ListRowHeyatInfoBinding

class ProgramHeyatViewHolder(dataBinding: ListRowHeyatInfoBinding) :
    BaseViewHolder<ListRowHeyatInfoBinding>(dataBinding) {

    fun bind(
        rowModel: AppListRowModel.HeyatInfo,
        viewClickListener: AppBaseDynamicAdapter.ViewClickListener
    ) {
        super.bind(rowModel)
        dataBinding.setViewClickListener(viewClickListener)
    }

    companion object {
        /**
         * Passing false inflates the row with the parent's layout params but leaves the view
         * unattached to the parent.
         */
        fun from(parent: ViewGroup): ProgramHeyatViewHolder {
            return ProgramHeyatViewHolder(
                ListRowHeyatInfoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
