/*
 * Creates and binds load-more rows. The private constructor leaves `from` as the only way to build
 * one, and it inflates ListRowLoadMoreBinding without attaching it to the parent.
 */
package com.drariza.heyatonline.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drariza.heyatonline.data.local.AppListRowModel
import com.drariza.heyatonline.databinding.ListRowLoadMoreBinding

class LoadMoreViewHolder private constructor(dataBinding: ListRowLoadMoreBinding) :
    BaseViewHolder<ListRowLoadMoreBinding>(dataBinding) {

    companion object {

        fun from(parent: ViewGroup): LoadMoreViewHolder {
            return LoadMoreViewHolder(
                ListRowLoadMoreBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Binds only the row's messageModel, not the LoadMore row itself, so the layout's obj variable
     * holds that message.
     */
    fun bind(loadMoreRow: AppListRowModel.LoadMore) {
        super.bind(loadMoreRow.messageModel)
    }

}
