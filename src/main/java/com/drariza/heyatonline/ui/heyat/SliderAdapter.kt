/*
 * Adapter for the slider's inner list: view type 202 gets a SliderItemViewHolder bound with the
 * click listener given in the constructor. Every other view type is created and bound by
 * AppBaseDynamicAdapter.
 */
package com.drariza.heyatonline.ui.heyat

import android.view.ViewGroup
import com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter
import com.drariza.heyatonline.adapter.viewholder.BaseViewHolder
import com.drariza.heyatonline.data.local.AppListRowModel

class SliderAdapter(private val rowClickListener: AppBaseDynamicAdapter.RowClickListener) :
    AppBaseDynamicAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            202 -> {
                SliderItemViewHolder.from(parent)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        if (holder is SliderItemViewHolder) {
            // Assumes that the item at any position holding a SliderItemViewHolder is an
            // AppListRowModel.SliderItem; the cast fails otherwise.
            holder.bind(getItem(position) as AppListRowModel.SliderItem, rowClickListener)
        } else {
            super.onBindViewHolder(holder, position)
        }
    }
}
