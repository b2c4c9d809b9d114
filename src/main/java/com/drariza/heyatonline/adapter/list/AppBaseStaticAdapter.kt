/*
 * Base for fixed-data list adapters, generic over the row subtype and holder. It adds a
 * single-callback row click wrapper and reports totalItemCount as the item count.
 */
package com.drariza.heyatonline.adapter.list

import com.drariza.heyatonline.adapter.viewholder.BaseViewHolder
import com.drariza.heyatonline.data.local.AppListRowModel
import dev.elsazo.android.adapters.ElsazoStaticDataAdapter

abstract class AppBaseStaticAdapter<LRM : AppListRowModel, VH : BaseViewHolder<*>> :
    ElsazoStaticDataAdapter<LRM, VH>() {

    class RowClickListener(val clickListener: (AppListRowModel) -> Unit) {
        fun onClick(model: AppListRowModel) = clickListener(model)
    }

    override fun getItemCount() = totalItemCount
}
