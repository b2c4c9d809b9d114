/*
 * Holds one grid row of a blog post, binding the row model through the base holder and then
 * attaching the shared click listener to the binding.
 */
package com.drariza.heyatonline.ui.blog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter
import com.drariza.heyatonline.adapter.viewholder.BaseViewHolder
import com.drariza.heyatonline.data.local.AppListRowModel
import com.drariza.heyatonline.databinding.GridRowPostBinding

class BlogPostViewHolder(
    dataBinding: GridRowPostBinding
) : BaseViewHolder<GridRowPostBinding>(dataBinding) {

    fun bind(
        rowModel: AppListRowModel.BlogPost,
        rowClickListener: AppBaseDynamicAdapter.RowClickListener
    ) {
        super.bind(rowModel)
        dataBinding.setClickListener(rowClickListener)
    }

    companion object {
        /**
         * Inflated without attaching to the parent, since the RecyclerView adds the view itself.
         */
        fun from(parent: ViewGroup) = BlogPostViewHolder(
            GridRowPostBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }
}
