/*
 * Shows the archive list in a grid and opens the player when the view model asks for it. The base
 * list fragment drives the setup, and this class supplies the layout, view model, binding data and
 * recycler wiring. Rows flow from the view model's adapterRows into the lazily built adapter.
 * uiAction events are filtered down to navigation only.
 */
package com.drariza.heyatonline.ui.archive

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.drariza.heyatonline.data.local.AppListRowModel
import com.drariza.heyatonline.data.local.UiAction
import com.drariza.heyatonline.databinding.FragmentArchiveBinding
import com.drariza.heyatonline.ui.base.BaseListFragment
import com.drariza.heyatonline.ui.base.GeneralViewModelFactory
import com.drariza.heyatonline.ui.heyat.HeyatListAdapter

import ir.heyatonline.android.R

class ArchiveFragment : BaseListFragment<FragmentArchiveBinding, ArchiveViewModel>() {
    /**
     * Created on first access, and row clicks go to the view model's click listener rather than
     * being handled here.
     */
    val archiveAdapter by lazy { HeyatListAdapter(viewModel.rowClickListener) }
    val rowListObserver by lazy { Observer<List<AppListRowModel>> { archiveAdapter.submitItem(it) } }
    val uiActionObserver by lazy {
        Observer<UiAction> {
            // Every other UiAction is ignored, and only NavigateToPlayer opens the player screen,
            // passing its video model as the argument.
            if (it is UiAction.Archive.NavigateToPlayer) {
                findNavController().navigate(
                    ArchiveFragmentDirections.actionArchiveFragmentToPlayerDetailFragment(
                        it.playingVideoModel
                    )
                )
            }
        }
    }

    /**
     * Returning null means this screen has no swipe-to-refresh layout.
     */
    override fun getRefreshLayout(): SwipeRefreshLayout? = null
    override fun getLayoutResource(): Int = R.layout.fragment_archive

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu would not be invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.general, menu)
    }

    override fun startObserving() {
        super.startObserving()
        viewModel.adapterRows.observe(this, rowListObserver)
        viewModel.uiAction.observe(this, uiActionObserver)
    }

    override fun doOtherTasks() {
        // The layout must give the recycler a GridLayoutManager, which is cast below so that the
        // adapter's span lookup decides how many columns each row spans.
        viewDataBinding.recycler.adapter = archiveAdapter
        viewDataBinding.recycler.addOnScrollListener(viewModel.loadMoreRecyclerListener)
        (viewDataBinding.recycler.layoutManager as GridLayoutManager).spanSizeLookup =
            archiveAdapter.spanSizeLookup
    }

    override fun generateViewModel(): ArchiveViewModel {
        val viewModelFactory = GeneralViewModelFactory(activity.application)
        // Scoping the ArchiveViewModel to this fragment keeps the same instance across
        // configuration changes, and the factory is built from the activity's application.
        return ViewModelProvider(this, viewModelFactory)[ArchiveViewModel::class.java]
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so the old list lets go of it.
        viewDataBinding.recycler.adapter = null
        super.onDestroyView()
    }
}
