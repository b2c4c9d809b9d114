/*
 * Maps the player detail screen's view types to row holders and binds each row to its model and
 * listeners. onCreateViewHolder picks a holder from the view type number, and onBindViewHolder
 * picks the binding from the holder's class, casting the item at that position to the matching row
 * model. Any type or holder not listed falls back to the base adapter.
 */
package com.drariza.heyatonline.ui.player

import android.view.ViewGroup

import com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter
import com.drariza.heyatonline.adapter.viewholder.BaseViewHolder
import com.drariza.heyatonline.data.local.AppListRowModel
import com.drariza.heyatonline.ui.heyat.HeyatListViewHolder

class PlayerDetailAdapter(
    private val rowClickListener: AppBaseDynamicAdapter.RowClickListener,
    private val viewClickListener: AppBaseDynamicAdapter.ViewClickListener
) : AppBaseDynamicAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Types 500, 501, 502 and 205 are handled here; every other number goes to the base
        // adapter.
        return when (viewType) {
            500 -> ProgramInfoViewHolder.from(parent)
            501 -> ProgramHeyatViewHolder.from(parent)
            502 -> HaramInfoViewHolder.from(parent)
            205 -> HeyatListViewHolder.from(parent)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is HeyatListViewHolder -> {
                // Each cast assumes the item's row model matches the holder made for its view
                // type; a mismatch throws ClassCastException.
                holder.bind(getItem(position) as AppListRowModel.Program, rowClickListener)
            }
            is HaramInfoViewHolder -> {
                holder.bind(getItem(position) as AppListRowModel.HaramInfo)
            }
            is ProgramInfoViewHolder -> {
                holder.bind(getItem(position) as AppListRowModel.ProgramInfo, viewClickListener)
            }
            is ProgramHeyatViewHolder -> {
                holder.bind(getItem(position) as AppListRowModel.HeyatInfo, viewClickListener)
            }
            else -> {
                super.onBindViewHolder(holder, position)
            }
        }
    }
}
