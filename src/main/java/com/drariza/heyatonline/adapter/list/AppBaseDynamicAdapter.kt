/*
 * Gives list screens a shared base adapter over AppListRowModel rows. It builds load-more and
 * header holders from numeric view types, and any other type throws IllegalArgumentException. Each
 * holder is bound by casting the row at its position to the matching subtype. A grid span lookup
 * reads each row's own spanSize.
 */
package com.drariza.heyatonline.adapter.list

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.drariza.heyatonline.adapter.viewholder.BaseViewHolder
import com.drariza.heyatonline.adapter.viewholder.HeaderViewHolder
import com.drariza.heyatonline.adapter.viewholder.LoadMoreViewHolder
import com.drariza.heyatonline.data.local.AppListRowModel
import dev.elsazo.android.adapters.ElsazoDynamicDataAdapter

abstract class AppBaseDynamicAdapter : ElsazoDynamicDataAdapter<AppListRowModel, BaseViewHolder<*>>() {

    class RowClickListener(val clickListener: (AppListRowModel) -> Unit) {
        fun onClick(model: AppListRowModel) = clickListener(model)
    }

    class ViewClickListener(val viewClickListener: (Int, AppListRowModel) -> Unit) {
        fun onClick(position: Int, model: AppListRowModel) = viewClickListener(position, model)
    }

    /**
     * Hand this to a GridLayoutManager; a row with spanSize 2 in a 2-column grid fills the whole
     * line.
     */
    val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return getItem(position).spanSize
        }
    }

    override fun onCreateViewHolder(parentView: ViewGroup, viewType: Int): BaseViewHolder<*> {

        // view type 1 is the load-more row, 2 is the header row
        return when (viewType) {
            1 -> LoadMoreViewHolder.from(parentView)
            2 -> HeaderViewHolder.from(parentView)
            else -> throw IllegalArgumentException("Unknown view type : $viewType")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // The casts assume view type 1 is used only for LoadMore rows and type 2 only for Header
        // rows; a mismatch throws ClassCastException. Holders of other types are left unbound
        // here.
        if (holder is LoadMoreViewHolder) {
            holder.bind(getItem(position) as AppListRowModel.LoadMore)
            return
        }
        if (holder is HeaderViewHolder) {
            holder.bind(getItem(position) as AppListRowModel.Header)
        }

    }
}
