/*
 * Holds one slider item: from inflates its data-bound layout. bind sets the row model through
 * BaseViewHolder and then hands the click listener to the binding, so the layout itself forwards
 * clicks.
 */
package com.drariza.heyatonline.ui.heyat

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter
import com.drariza.heyatonline.adapter.viewholder.BaseViewHolder
import com.drariza.heyatonline.data.local.AppListRowModel
import com.drariza.heyatonline.databinding.ListRowSliderItemBinding

class SliderItemViewHolder(dataBinding: ListRowSliderItemBinding) :
    BaseViewHolder<ListRowSliderItemBinding>(dataBinding) {

    fun bind(rowModel: AppListRowModel.SliderItem, rowClickListener: AppBaseDynamicAdapter.RowClickListener) {
        // The row model is bound by the base class before the listener is set.
        super.bind(rowModel)
        dataBinding.setClickListener(rowClickListener)
    }

    companion object {
        fun from(parent: ViewGroup): SliderItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToParent is false because the RecyclerView adds the view itself.
            val dataBinding =
                ListRowSliderItemBinding.inflate(inflater, parent, false)
            return SliderItemViewHolder(dataBinding)
        }
    }
}
