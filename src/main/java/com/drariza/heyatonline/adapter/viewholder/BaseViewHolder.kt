package com.drariza.heyatonline.adapter.viewholder

import androidx.databinding.ViewDataBinding
import dev.elsazo.android.adapters.viewholder.ElsazoViewHolder

abstract class BaseViewHolder<VDB : ViewDataBinding>(val dataBinding: VDB) :
    ElsazoViewHolder<VDB>(dataBinding) {

    open fun bind(obj: Any) {
        // 3 is the generated binding variable id of the bound row data
        dataBinding.setVariable(3, obj)
        // Binds right away, so a recycled row never shows its previous data for a frame.
        dataBinding.executePendingBindings()
    }

}
