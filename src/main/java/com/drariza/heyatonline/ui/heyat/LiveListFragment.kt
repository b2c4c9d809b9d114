/*
 * Shows the live list. A ViewModel built with the live list URL emits row lists to a lazily
 * created adapter. UI actions from that ViewModel and deep-link actions from the main ViewModel go
 * through one observer, which either navigates to the player detail screen or opens a web page.
 * The base fragment's hooks do the wiring: doOtherTasks attaches the adapter, the load-more scroll
 * listener and the span lookup to the recycler, startObserving registers the observers, and
 * onDestroyView detaches the adapter.
 */
package com.drariza.heyatonline.ui.heyat

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.drariza.heyatonline.MyApplication
import com.drariza.heyatonline.data.local.AppListRowModel
import com.drariza.heyatonline.data.local.PlayingVideoModel
import com.drariza.heyatonline.data.local.UiAction
import com.drariza.heyatonline.databinding.FragmentLiveListBinding
import com.drariza.heyatonline.ui.base.BaseListFragment
import com.drariza.heyatonline.ui.base.GeneralViewModelFactory
import com.drariza.heyatonline.utils.ConnectionUtils
import com.drariza.heyatonline.utils.IntentUtils

import ir.heyatonline.android.R

class LiveListFragment : BaseListFragment<FragmentLiveListBinding, LiveListViewModel>() {

    /**
     * Lazy, so viewModel is first read when the recycler is set up, not while the fragment is
     * constructed, and one adapter serves every view the fragment creates.
     */
    val heyatListAdapter: HeyatListAdapter by lazy {
        HeyatListAdapter(viewModel.rowClickListener)
    }

    override fun getRefreshLayout(): SwipeRefreshLayout = viewDataBinding.refresh

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is not invoked and the general menu never shows.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.general, menu)
    }

    override fun startObserving() {
        super.startObserving()
        // The observers use the fragment as lifecycle owner, and the same uiActionObserver
        // instance serves both the ViewModel's actions and the deep-link stream.
        viewModel.adapterRows.observe(this, rowsListObserver)
        viewModel.uiAction.observe(this, uiActionObserver)
        mainViewModel.deepLinkUiActions.observe(this, uiActionObserver)
    }


    override fun doOtherTasks() {
        viewDataBinding.recycler.apply {
            adapter = heyatListAdapter
            // The layout must give the recycler a GridLayoutManager for the cast below, after
            // which the adapter's span lookup decides each row's span.
            addOnScrollListener(viewModel.loadMoreRecyclerListener)
            (layoutManager as GridLayoutManager).spanSizeLookup = heyatListAdapter.spanSizeLookup
        }
    }

    /**
     * ViewModelProvider returns the same LiveListViewModel to this fragment across configuration
     * changes, so the factory and its URL are used only when none exists yet.
     */
    override fun generateViewModel(): LiveListViewModel {
        return ViewModelProvider(
            this,
            GeneralViewModelFactory(MyApplication.instance, ConnectionUtils.getLiveListUrl())
        ).get(LiveListViewModel::class.java)
    }


    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }

    val rowsListObserver: Observer<List<AppListRowModel>> by lazy {
        Observer<List<AppListRowModel>> {
            heyatListAdapter.submitItem(it)
        }
    }

    val uiActionObserver: Observer<UiAction> by lazy {
        Observer<UiAction> { action ->
            when (action) {
                is UiAction.Live.NavigateToPlayer -> {
                    // A new Overview is built that carries only the clicked item's detailApi.
                    val directions =
                        LiveListFragmentDirections.actionLiveFragmentToPlayerDetailFragment(
                            PlayingVideoModel.Overview(
                                type = 1,
                                detailApi = action.playingVideoModel.detailApi
                            )
                        )
                    findNavController().navigate(directions)
                }
                is UiAction.Live.OpenInWebPage -> {
                    IntentUtils.openWebPage(activity, action.url)
                }
                is UiAction.DeepLink.NavigateToHeyatDetail -> { // used for deepLink
                    // The base is the heyat.deeplink.url system property if set, otherwise the
                    // built-in default. The path is appended directly, so the base must end with a
                    // slash. For example, heyat id 12 gives the base followed by heyat/12.
                    val directions =
                        LiveListFragmentDirections.actionLiveFragmentToPlayerDetailFragment(
                            PlayingVideoModel.Overview(
                                type = 1,
                                detailApi = System.getProperty("heyat.deeplink.url", "https://api.media-portal.example/v1.0/") + "heyat/" + action.heyatId
                            )
                        )
                    findNavController().navigate(directions)
                }
                is UiAction.DeepLink.NavigateToArchiveDetail -> { // used for deepLink
                    // Unlike the live and heyat routes, which use type 1, archive links use type 3
                    // with an archive/details/ path.
                    val directions =
                        LiveListFragmentDirections.actionLiveFragmentToPlayerDetailFragment(
                            PlayingVideoModel.Overview(
                                type = 3,
                                detailApi = System.getProperty("heyat.deeplink.url", "https://api.media-portal.example/v1.0/") + "archive/details/" + action.archiveId
                            )
                        )
                    findNavController().navigate(directions)
                }
                else -> {}
            }
        }
    }

    override fun getLayoutResource() = R.layout.fragment_live_list

    override fun onDestroyView() {
        // The adapter outlives the view, so the old list lets go of it.
        viewDataBinding.recycler.adapter = null
        super.onDestroyView()
    }
}
