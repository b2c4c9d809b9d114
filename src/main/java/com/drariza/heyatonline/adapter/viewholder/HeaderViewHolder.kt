/*
 * Creates and binds header rows. `from` inflates ListRowHeaderBinding into the parent without
 * attaching it, as RecyclerView requires, and the typed bind passes the whole Header model to the
 * obj variable.
 */
package com.drariza.heyatonline.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drariza.heyatonline.data.local.AppListRowModel
import com.drariza.heyatonline.databinding.ListRowHeaderBinding

class HeaderViewHolder(dataBinding: ListRowHeaderBinding) :
    BaseViewHolder<ListRowHeaderBinding>(dataBinding) {

    fun bind(rowModel: AppListRowModel.Header) {
        super.bind(rowModel)
    }

    companion object {
        fun from(parent: ViewGroup): HeaderViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ListRowHeaderBinding.inflate(inflater, parent, false)
            return HeaderViewHolder(binding)
        }
    }
}
