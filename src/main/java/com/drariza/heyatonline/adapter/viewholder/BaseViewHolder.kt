/*
 * Binds any object to the layout's obj binding variable and runs the pending bindings at once, so
 * the row shows the new data before it is drawn.
 */
package com.drariza.heyatonline.adapter.viewholder

import androidx.databinding.ViewDataBinding
import com.drariza.heyatonline.BR
import dev.elsazo.android.adapters.viewholder.ElsazoViewHolder

abstract class BaseViewHolder<VDB : ViewDataBinding>(val dataBinding: VDB) :
    ElsazoViewHolder<VDB>(dataBinding) {

    open fun bind(obj: Any) {
        dataBinding.setVariable(BR.obj, obj)
        dataBinding.executePendingBindings()
    }

}
