/*
 * Shows search results as a grid list driven by SearchListViewModel, with a search box in the
 * options menu that forwards query text to that view model. The view model publishes rows through
 * adapterRows, which go into the shared searchAdapter, and one-off uiAction events, of which
 * NavigateToPlayer opens the player screen. doOtherTasks connects the recycler to the adapter, the
 * load-more scroll listener and the adapter's span lookup, and onDestroyView disconnects the
 * adapter again.
 */
package com.drariza.heyatonline.ui.search

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.drariza.heyatonline.data.local.AppListRowModel
import com.drariza.heyatonline.data.local.PlayingVideoModel
import com.drariza.heyatonline.data.local.UiAction
import com.drariza.heyatonline.databinding.FragmentSearchBinding
import com.drariza.heyatonline.ui.base.BaseListFragment
import com.drariza.heyatonline.ui.base.GeneralViewModelFactory
import com.drariza.heyatonline.ui.heyat.HeyatListAdapter
import com.drariza.heyatonline.ui.heyat.SearchListViewModel
import com.drariza.heyatonline.utils.UiUtils
import com.drariza.heyatonline.widgets.AppSearchView
import ir.heyatonline.android.R

class SearchFragment : BaseListFragment<FragmentSearchBinding, SearchListViewModel>() {

    /**
     * Lazy so viewModel exists before the adapter is built; as a fragment property it is kept
     * across view recreation, and row clicks go straight to the view model's listener.
     */
    val searchAdapter by lazy { HeyatListAdapter(viewModel.rowClickListener) }

    /**
     * Lazy, so every call to startObserving registers this same Observer instance.
     */
    val rowListObserver by lazy {
        Observer<List<AppListRowModel>?> { rows -> searchAdapter.submitItem(rows) }
    }

    val uiActionObserver by lazy {
        Observer<UiAction> { uiAction ->
            when (uiAction) {
                is UiAction.Search.NavigateToPlayer -> {
                    // Only NavigateToPlayer is handled; every other UiAction reaching this screen
                    // is ignored. The player gets a fresh Overview built from detailApi with
                    // type 1.
                    findNavController().navigate(
                        SearchFragmentDirections.actionSearchToBlogPostDetailFragment(
                            PlayingVideoModel.Overview(
                                type = 1,
                                uiAction.playingVideoModel.detailApi
                            )
                        )
                    )
                }
                else -> {
                }
            }
        }
    }

    override fun getLayoutResource(): Int
        = R.layout.fragment_search
    /**
     * Returns null, so this screen supplies no swipe-to-refresh layout.
     */
    override fun getRefreshLayout(): SwipeRefreshLayout?
        = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is not called and the search box never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search, menu)

        // Assumes the action_search item's action view is an AppSearchView; any other view type
        // throws ClassCastException here.
        val searchView = menu.findItem(R.id.action_search).actionView as AppSearchView
        searchView.setOnQueryTextListener(viewModel.queryTextListener)
        // Refills the box with the query held in the view model, so the text survives menu
        // recreation; false is passed for the submit flag.
        searchView.setQuery(viewModel.queryText, false)
    }


    override fun onDestroyView() {
        // The adapter outlives the view, so the old list lets go of it.
        viewDataBinding.recycler.adapter = null
        super.onDestroyView()

    }

    override fun onStop() {
        super.onStop()
        // Closes the soft keyboard that the search box may have opened when the screen stops.
        UiUtils.hideKeyboard(activity.currentFocus)

    }

    override fun startObserving() {
        super.startObserving()

        viewModel.adapterRows.observe(this, rowListObserver)
        viewModel.uiAction.observe(this, uiActionObserver)

    }

    override fun doOtherTasks() {
        viewDataBinding.recycler.apply {
            adapter = searchAdapter
            addOnScrollListener(viewModel.loadMoreRecyclerListener)
            (layoutManager as GridLayoutManager).spanSizeLookup = searchAdapter.spanSizeLookup
        }
    }

    /**
     * The factory receives the application, and the provider returns the same view model to this
     * fragment across configuration changes.
     */
    override fun generateViewModel() =
        ViewModelProvider(
            this,
            GeneralViewModelFactory(activity.application)
        ).get(
            SearchListViewModel::class.java
        )

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }
}
