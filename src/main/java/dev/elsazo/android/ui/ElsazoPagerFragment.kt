/*
 * Base fragment for tabbed ViewPager2 screens that builds the adapter and tabs each time the view
 * model publishes a page list.
 */
package dev.elsazo.android.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dev.elsazo.android.viewmodel.ElsazoPagerViewModel

abstract class ElsazoPagerFragment<T : ViewDataBinding, V : ElsazoPagerViewModel<*>> : ElsazoFragment<T, V>() {

    abstract fun createViewPagerAdapter(): RecyclerView.Adapter<*>
    abstract fun getTabLayout(): TabLayout
    abstract fun getViewPager(): ViewPager2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.pagerItems.observe(viewLifecycleOwner) { items ->
            if (items == null) return@observe
            // A fresh adapter for each list, then the mediator links tabs to it; getViewPager is
            // called twice here, so it must return the same pager both times.
            getViewPager().adapter = createViewPagerAdapter()
            // The tab text prefers title and falls back to the titleRes string; with both null the
            // tab stays blank.
            TabLayoutMediator(getTabLayout(), getViewPager()) { tab, position ->
                tab.text = items[position].title ?: items[position].titleRes?.let { getString(it) }
            }.attach()
        }
    }
}
