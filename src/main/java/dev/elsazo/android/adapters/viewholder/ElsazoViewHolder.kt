/*
 * Base view holder whose item view is the root of the given binding.
 */
package dev.elsazo.android.adapters.viewholder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class ElsazoViewHolder<VDB : ViewDataBinding>(binding: VDB) : RecyclerView.ViewHolder(binding.root)
