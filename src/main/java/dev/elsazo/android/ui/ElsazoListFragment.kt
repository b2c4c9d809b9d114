/*
 * Base list fragment that connects pull to refresh to its list view model after the base setup has
 * run.
 */
package dev.elsazo.android.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dev.elsazo.android.viewmodel.ElsazoListViewModel

abstract class ElsazoListFragment<T : ViewDataBinding, V : ElsazoListViewModel<*>> : ElsazoFragment<T, V>() {

    /** Pull to refresh repeats the first request; null for screens without one. */
    abstract fun getRefreshLayout(): SwipeRefreshLayout?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Screens without a refresh layout get nothing more wired.
        val refreshLayout = getRefreshLayout() ?: return
        refreshLayout.setOnRefreshListener { viewModel.sendFirstRequestAgain() }
        // Only turns the spinner off, when loading becomes false or null; the swipe gesture is
        // what turns it on.
        viewModel.showLoading.observe(viewLifecycleOwner) { if (it != true) refreshLayout.isRefreshing = false }
    }
}
