/*
 * Base adapter holding a list of rows that can be replaced as a whole.
 */
package dev.elsazo.android.adapters

import androidx.recyclerview.widget.RecyclerView

abstract class ElsazoStaticDataAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    var itemsRows: List<T> = emptyList()
        private set

    val totalItemCount: Int
        get() = itemsRows.size

    fun submitItems(list: List<T>) {
        itemsRows = list
        // Redraws every row, with no diffing, on each submit.
        notifyDataSetChanged()
    }
}
