/*
 * Maps numeric view types to the four row holders and binds each holder by its class, casting the
 * item at that position to the row model the holder expects. Codes 200 and 205 both create
 * HeyatListViewHolder, and any other code, 202 included, goes to the base adapter. The same click
 * listener goes to every holder and, through CarouselViewHolder, to nested carousel adapters.
 */
package com.drariza.heyatonline.ui.heyat

import android.view.ViewGroup

import com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter
import com.drariza.heyatonline.adapter.viewholder.BaseViewHolder
import com.drariza.heyatonline.data.local.AppListRowModel

class HeyatListAdapter(val rowClickListener: AppBaseDynamicAdapter.RowClickListener) : AppBaseDynamicAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // If an item's view type picks a holder whose expected model differs from that item, the
        // cast in onBindViewHolder throws ClassCastException.
        return when (viewType) {
            200 -> {
                HeyatListViewHolder.from(parent)
            }
            201 -> {
                HeyatCarouselViewHolder.from(parent)
            }
            203 -> {
                SliderViewHolder.from(parent)
            }
            204 -> {
                CarouselViewHolder.from(parent)
            }
            205 -> {
                HeyatListViewHolder.from(parent)
            }
            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) = when (holder) {
        is HeyatListViewHolder -> {
            holder.bind(getItem(position) as AppListRowModel.Program, rowClickListener)
        }

        is HeyatCarouselViewHolder -> {
            holder.bind(getItem(position) as AppListRowModel.Program, rowClickListener)
        }

        is CarouselViewHolder -> {
            holder.bind(getItem(position) as AppListRowModel.Carousel, rowClickListener)
        }

        is SliderViewHolder -> {
            // A slider holder gets only the slider's items list, not the row model.
            holder.bind((getItem(position) as AppListRowModel.Slider).items, rowClickListener)
        }

        else -> super.onBindViewHolder(holder, position)
    }
}
