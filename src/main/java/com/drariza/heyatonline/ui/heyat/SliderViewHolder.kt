/*
 * Holds a row containing the whole slider: bind puts a new SliderAdapter on the row's inner
 * recycler and submits the slider items to it. The adapter passes the same click listener to each
 * SliderItemViewHolder.
 */
package com.drariza.heyatonline.ui.heyat

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter
import com.drariza.heyatonline.adapter.viewholder.BaseViewHolder
import com.drariza.heyatonline.data.local.AppListRowModel
import com.drariza.heyatonline.databinding.ListRowSliderBinding

class SliderViewHolder(dataBinding: ListRowSliderBinding) :
    BaseViewHolder<ListRowSliderBinding>(dataBinding) {

    fun bind(items: List<AppListRowModel.SliderItem>, rowClickListener: AppBaseDynamicAdapter.RowClickListener) {
        // A new adapter is made on every bind, so a recycled row does not keep the previous row's
        // items or listener.
        val adapter = SliderAdapter(rowClickListener)
        dataBinding.recycler.adapter = adapter
        adapter.submitItem(items)
    }

    companion object {
        fun from(parent: ViewGroup): SliderViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val dataBinding =
                ListRowSliderBinding.inflate(inflater, parent, false)
            return SliderViewHolder(dataBinding)
        }
    }
}
