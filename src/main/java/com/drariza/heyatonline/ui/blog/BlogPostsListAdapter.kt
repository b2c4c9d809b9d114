/*
 * Adds blog post rows to the base dynamic adapter: view type 100 creates a BlogPostViewHolder, and
 * every other view type and holder falls back to the base adapter.
 */
package com.drariza.heyatonline.ui.blog

import android.view.ViewGroup
import com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter
import com.drariza.heyatonline.adapter.viewholder.BaseViewHolder
import com.drariza.heyatonline.data.local.AppListRowModel

class BlogPostsListAdapter(
    private val rowClickListener: AppBaseDynamicAdapter.RowClickListener
) : AppBaseDynamicAdapter() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> = when (viewType) {
        // 100 is the view type of a blog post row
        100 -> BlogPostViewHolder.from(parent)
        else -> super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<*>,
        position: Int
    ) {
        when (holder) {
            is BlogPostViewHolder -> holder.bind(getItem(position) as AppListRowModel.BlogPost, rowClickListener)
            else -> super.onBindViewHolder(holder, position)
        }
    }
}
