/*
 * Extends the shared dynamic adapter with two extra row kinds. It creates a haram row or a traffic
 * hint row by view type. Only the haram row is bound, and it gets the click listener given at
 * construction. Any other view type or holder goes to the base adapter.
 */
package com.drariza.heyatonline.ui.haram

import android.view.ViewGroup

import com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter
import com.drariza.heyatonline.adapter.viewholder.BaseViewHolder
import com.drariza.heyatonline.data.local.AppListRowModel

class HaramListAdapter(private val rowClickListener: AppBaseDynamicAdapter.RowClickListener) :
    AppBaseDynamicAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            300 -> HaramViewHolder.from(parent)
            3 -> HaramTrafficViewHolder.from(parent)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is HaramViewHolder -> {
                // The cast assumes that every row shown by a HaramViewHolder is an
                // AppListRowModel.Haram.
                val itemData = getItem(position) as AppListRowModel.Haram
                holder.bind(itemData, rowClickListener)
            }
            is HaramTrafficViewHolder -> Unit
            else -> super.onBindViewHolder(holder, position)
        }
    }
}
