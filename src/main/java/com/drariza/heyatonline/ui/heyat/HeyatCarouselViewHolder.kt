/*
 * Binds a Program row in the carousel-style layout. The base bind receives the row model, and the
 * layout binding gets the shared row click listener, so clicks are handled by that listener and
 * not by this holder. from() inflates the layout with the parent's context and layout params.
 */
package com.drariza.heyatonline.ui.heyat

import android.view.LayoutInflater
import android.view.ViewGroup

import com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter
import com.drariza.heyatonline.adapter.viewholder.BaseViewHolder
import com.drariza.heyatonline.data.local.AppListRowModel
import com.drariza.heyatonline.databinding.ListRowHeyatCarouselBinding

class HeyatCarouselViewHolder(
    dataBinding: ListRowHeyatCarouselBinding
) : BaseViewHolder<ListRowHeyatCarouselBinding>(dataBinding) {

    fun bind(rowModel: AppListRowModel.Program, rowClickListener: AppBaseDynamicAdapter.RowClickListener) {
        super.bind(rowModel)
        dataBinding.setRowClickListener(rowClickListener)
    }


    companion object {
        /**
         * create instance of [HeyatCarouselViewHolder]
         */
        fun from(parent: ViewGroup): HeyatCarouselViewHolder {
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            return HeyatCarouselViewHolder(
                ListRowHeyatCarouselBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
