/*
 * Shows a fixed list of player options. Each row is bound through PlayerOptionViewHolder with one
 * shared click listener.
 */
package com.drariza.heyatonline.ui.player

import android.view.ViewGroup

import com.drariza.heyatonline.adapter.list.AppBaseStaticAdapter
import com.drariza.heyatonline.data.local.AppListRowModel

class PlayerSettingOptionsAdapter(
    private val rows: List<AppListRowModel.PlayerOption>,
    private val rowClickListener: AppBaseStaticAdapter.RowClickListener
) : AppBaseStaticAdapter<AppListRowModel.PlayerOption, PlayerOptionViewHolder>() {

    init {
        // The rows are submitted once at construction, so the adapter holds a static list.
        submitItems(rows)
    }

    override fun onBindViewHolder(holder: PlayerOptionViewHolder, position: Int) {
        holder.bind(itemsRows[position], rowClickListener)
    }

    /**
     * viewType is ignored because every row uses the same holder and layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerOptionViewHolder {
        return PlayerOptionViewHolder.from(parent)
    }
}
