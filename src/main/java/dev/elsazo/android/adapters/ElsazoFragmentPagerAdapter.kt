/*
 * Base ViewPager2 adapter over a fixed list of page models, whose size gives the page count.
 * Subclasses still create each page's fragment.
 */
package dev.elsazo.android.adapters

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import dev.elsazo.android.data.ElsazoFragmentPagerItemModel

abstract class ElsazoFragmentPagerAdapter(
    list: List<ElsazoFragmentPagerItemModel>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    val items: List<ElsazoFragmentPagerItemModel>? = list

    /**
     * Zero when items is null.
     */
    override fun getItemCount() = items?.size ?: 0
}
