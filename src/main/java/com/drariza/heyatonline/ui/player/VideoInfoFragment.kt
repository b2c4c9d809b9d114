/*
 * Shows a video's detail rows inside a parent fragment: VideoInfoViewModel builds the rows and
 * PlayerDetailAdapter shows them in a grid. The PlayerDetailViewModel is shared through the parent
 * fragment, and its online user count and info triple are passed into this fragment's own view
 * model. UI actions from the view model lead to navigation, share intents or dialogs, and a
 * non-null file URL starts a download. gatherDataFromArgument must set playingVideoModel before
 * generateViewModel or playerDetailViewModel runs, since both read that lateinit field.
 */
package com.drariza.heyatonline.ui.player

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.drariza.heyatonline.MyApplication
import com.drariza.heyatonline.data.local.AppListRowModel
import com.drariza.heyatonline.data.local.PlayingVideoModel
import com.drariza.heyatonline.data.local.UiAction
import com.drariza.heyatonline.data.response.ActionApiInfo
import com.drariza.heyatonline.databinding.FragmentVideoInfoBinding
import com.drariza.heyatonline.ui.base.BaseListFragment
import com.drariza.heyatonline.utils.DialogUtils
import com.drariza.heyatonline.utils.DownloadUtils
import com.drariza.heyatonline.utils.IntentUtils
import ir.heyatonline.android.R

class VideoInfoFragment : BaseListFragment<FragmentVideoInfoBinding, VideoInfoViewModel>() {

    companion object {
        /**
         * The model is stored under the "playingVideo" key, which gatherDataFromArgument reads
         * back, so the two keys must match.
         */
        fun newInstance(playingVideoModel: PlayingVideoModel.Overview) = VideoInfoFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable("playingVideo", playingVideoModel)
            arguments = bundle
        }
    }

    /**
     * This is only set by gatherDataFromArgument, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var playingVideoModel: PlayingVideoModel.Overview

    /**
     * The adapter is built once per fragment instance, on first use, with click listeners taken
     * from viewModel, so it is reused when the view is recreated.
     */
    val playerDetailAdapter: PlayerDetailAdapter by lazy {
        PlayerDetailAdapter(
            viewModel.rowClickListener,
            viewModel.viewClickListener
        )
    }

    val rowListObserver: Observer<List<AppListRowModel>> by lazy {
        Observer<List<AppListRowModel>> {
            playerDetailAdapter.submitItem(it)
        }
    }

    /**
     * The owner is requireParentFragment, so this instance is shared with any other fragment that
     * asks the same parent; the factory, and so this playingVideoModel, is only used if no
     * instance exists yet.
     */
    val playerDetailViewModel: PlayerDetailViewModel by lazy {
        ViewModelProvider(
            requireParentFragment(), PlayerDetailViewModelFactory(
                MyApplication.instance, playingVideoModel
            )
        ).get(PlayerDetailViewModel::class.java)
    }

    val uiActionObserver: Observer<UiAction> by lazy {
        Observer<UiAction> { action ->
            when (action) {
                is UiAction.PlayerDetail.NavigateToPlayerDetail -> {
                    // This navigates from the detail destination to itself with the new video,
                    // opening a fresh detail screen for it.
                    findNavController().navigate(
                        PlayerDetailFragmentDirections.actionPlayerDetailFragmentSelf(
                            action.playingVideoModel
                        )
                    )
                }

                is UiAction.PlayerDetail.ShowShareOptions ->
                    IntentUtils.getShareTextIntent(activity, action.shareText)?.let {
                        startActivity(it)
                    }

                is UiAction.PlayerDetail.ShowMessageDialog -> DialogUtils.showPlayerMessageDialog(
                    activity, this, action.messageModel
                )

                is UiAction.PlayerDetail.ShowDownloadPickQualityDialog -> DialogUtils.showDownloadQualitySelector(
                    activity, this, action.qualities, viewModel.dialogCallbacks
                )
                else -> {}
            }
        }
    }

    val onlineUserCountObserver: Observer<Int> by lazy {
        Observer<Int> {
            // Null counts are dropped rather than passed on.
            it?.let {
                viewModel.onOnlineUserCountUpdated(it)
            }
        }
    }

    val videoInfoObserver: Observer<Triple<List<AppListRowModel>, String?, List<ActionApiInfo>?>> by lazy {
        Observer<Triple<List<AppListRowModel>, String?, List<ActionApiInfo>?>> {
            // The triple is unpacked in order (rows, the nullable string, the action list) into
            // onResponseReady.
            it?.let { result ->
                viewModel.onResponseReady(result.first, result.second, result.third)
            }
        }
    }

    val fileUrlObserver: Observer<String?> by lazy {
        // A download starts only when the URL is non-null and the fragment still has a context.
        Observer<String?> { fileUrl ->
            fileUrl?.let { context?.let { DownloadUtils.download(it, fileUrl, null) } }
        }
    }

    override fun gatherDataFromArgument(arguments: Bundle?) {
        arguments?.getParcelable<PlayingVideoModel.Overview>("playingVideo")?.let {
            playingVideoModel = it
        } ?: run {
            onArgumentsNotProvided()
        }
    }

    override fun startObserving() {
        super.startObserving()
        viewModel.adapterRows.observe(this, rowListObserver)
        viewModel.uiAction.observe(this, uiActionObserver)
        viewModel.fileUrl.observe(this, fileUrlObserver)

        // First access here gets or creates the parent-scoped PlayerDetailViewModel, so its
        // LiveData is observed with this fragment as owner.
        with(playerDetailViewModel) {
            onlineUserCount.observe(this@VideoInfoFragment, onlineUserCountObserver)

            info.observe(this@VideoInfoFragment, videoInfoObserver)
        }
    }

    override fun doOtherTasks() {
        // The cast expects the layout to give the recycler a GridLayoutManager and throws
        // otherwise; the adapter's span lookup then sets item widths.
        viewDataBinding.recycler.apply {
            adapter = playerDetailAdapter
            addOnScrollListener(viewModel.loadMoreRecyclerListener)
            (layoutManager as GridLayoutManager).spanSizeLookup =
                playerDetailAdapter.spanSizeLookup
        }
    }

    /**
     * Returning null means this screen has no pull-to-refresh.
     */
    override fun getRefreshLayout(): SwipeRefreshLayout? = null

    /**
     * The view model is scoped to this fragment and built with the video read from the arguments.
     */
    override fun generateViewModel(): VideoInfoViewModel = ViewModelProvider(
        this, VideoInfoViewModelFactory(
            activity.application,
            playingVideoModel
        )
    )[VideoInfoViewModel::class.java]

    override fun getLayoutResource(): Int = R.layout.fragment_video_info

    override fun setViewNeededData() {
        // This gives the layout's data-binding expressions access to the view model.
        viewDataBinding.setViewModel(viewModel)
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so the old list lets go of it.
        viewDataBinding.recycler.adapter = null
        super.onDestroyView()
    }
}
