/*
 * Shows the haram list screen. It builds its HaramListViewModel through GeneralViewModelFactory,
 * binds it to the layout, and feeds each adapterRows emission into a HaramListAdapter that shares
 * the view model's row click listener. A NavigateToPlayer action from the view model becomes
 * navigation to the player detail screen with the chosen video model. The adapter is attached in
 * doOtherTasks and detached in onDestroyView.
 */
package com.drariza.heyatonline.ui.haram

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.drariza.heyatonline.MyApplication
import com.drariza.heyatonline.data.local.AppListRowModel
import com.drariza.heyatonline.data.local.UiAction
import com.drariza.heyatonline.databinding.FragmentHaramListBinding
import com.drariza.heyatonline.ui.base.BaseListFragment
import com.drariza.heyatonline.ui.base.GeneralViewModelFactory

import ir.heyatonline.android.R

class HaramsListFragment : BaseListFragment<FragmentHaramListBinding, HaramListViewModel>() {
    /**
     * The adapter reads viewModel on first use, so the view model must already be set by then. It
     * then lasts for the fragment's life and is reattached when the view is recreated.
     */
    private val haramsListAdapter: HaramListAdapter by lazy {
        HaramListAdapter(viewModel.rowClickListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu below is not invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.general, menu)
    }

    override fun getLayoutResource(): Int = R.layout.fragment_haram_list

    override fun onDestroyView() {
        // The adapter outlives the view, so the old list lets go of it.
        viewDataBinding.recycler.adapter = null
        super.onDestroyView()
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }

    override fun startObserving() {
        super.startObserving()
        viewModel.adapterRows.observe(this, haramsListObserver)
        viewModel.uiAction.observe(this, uiActionObserver)
    }

    override fun doOtherTasks() {
        // Set list adapter
        viewDataBinding.recycler.adapter = haramsListAdapter
    }

    override fun getRefreshLayout(): SwipeRefreshLayout = viewDataBinding.refresh

    override fun generateViewModel(): HaramListViewModel {
        return ViewModelProvider(this, GeneralViewModelFactory(MyApplication.instance))
            .get(HaramListViewModel::class.java)
    }
    /*------------------ Fragment's observable events ------------------------------*/
    private val haramsListObserver: Observer<List<AppListRowModel>> by lazy {
        // Each emission is a whole new list, because the view model replaces its rows instead of
        // appending to them.
        Observer<List<AppListRowModel>> { haramsContent ->
            // Updating the list with a new list
            haramsListAdapter.submitItem(haramsContent)
        }
    }

    private val uiActionObserver: Observer<UiAction> by lazy {
        Observer {
            when (it) {
                is UiAction.Harams.NavigateToPlayer -> {
                    findNavController().navigate(
                            HaramsListFragmentDirections.actionHaramOnlineFragmentToPlayerDetailFragment(
                                    it.playingVideoModel
                            )
                    )
                }
                else -> {}
            }
        }
    }
}
