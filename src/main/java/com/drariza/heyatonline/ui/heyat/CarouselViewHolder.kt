/*
 * Binds a carousel row: each bind builds a new HeyatListAdapter with the outer row click listener,
 * sets it on the row's inner recycler and submits the row's data to it. Instances come from
 * from(), which inflates the row layout against the parent without attaching it.
 */
package com.drariza.heyatonline.ui.heyat

import android.view.LayoutInflater
import android.view.ViewGroup

import com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter
import com.drariza.heyatonline.adapter.viewholder.BaseViewHolder
import com.drariza.heyatonline.data.local.AppListRowModel
import com.drariza.heyatonline.databinding.ListRowCarouselBinding

class CarouselViewHolder(
    dataBinding: ListRowCarouselBinding
) : BaseViewHolder<ListRowCarouselBinding>(dataBinding) {

    fun bind(rowModel: AppListRowModel.Carousel, rowClickListener: AppBaseDynamicAdapter.RowClickListener) {
        super.bind(rowModel)

        // A new adapter per bind means a recycled holder never keeps the previous carousel's
        // items.
        val adapter = HeyatListAdapter(rowClickListener)
        dataBinding.recycler.adapter = adapter
        adapter.submitItem(rowModel.data)
    }


    companion object {
        /**
         * create instance of [CarouselViewHolder]
         */
        fun from(parent: ViewGroup): CarouselViewHolder {
            return CarouselViewHolder(
                ListRowCarouselBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
