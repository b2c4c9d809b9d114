package dev.elsazo.android.adapters

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import dev.elsazo.android.data.ElsazoListRowModel

/**
 * A list adapter whose rows are told apart by id and compared by equals; the view type is the row type.
 */
abstract class ElsazoDynamicDataAdapter<T : ElsazoListRowModel, VH : RecyclerView.ViewHolder> :
    ListAdapter<T, VH>(object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem.id == newItem.id

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }) {

    public override fun getItem(position: Int): T = super.getItem(position)

    /**
     * Submits a copy, so a list changed in place and given again is still diffed.
     */
    fun submitItem(list: List<T>?) = submitList(list?.toList())

    override fun getItemViewType(position: Int) = getItem(position).type
}
