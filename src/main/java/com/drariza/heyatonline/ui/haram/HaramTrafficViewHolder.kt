/*
 * Holds the traffic hint row, inflated from ListRowTrafficHintMessageBinding. The holder has no
 * bind method and the adapter binds nothing to it, so the row shows only what its layout contains.
 */
package com.drariza.heyatonline.ui.haram

import android.view.LayoutInflater
import android.view.ViewGroup

import com.drariza.heyatonline.adapter.viewholder.BaseViewHolder
import com.drariza.heyatonline.databinding.ListRowTrafficHintMessageBinding

class HaramTrafficViewHolder(dataBinding: ListRowTrafficHintMessageBinding) :
    BaseViewHolder<ListRowTrafficHintMessageBinding>(dataBinding) {

    companion object {
        fun from(parent: ViewGroup): HaramTrafficViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)

            return HaramTrafficViewHolder(
                ListRowTrafficHintMessageBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        }
    }
}
