/*
 * Hosts the video player and links its own PlayerViewModel to the PlayerDetailViewModel owned by
 * the parent fragment. A detail arriving in the shared view model is handed to the player as the
 * file to play, and online user counts reported by the player are passed back to the detail view
 * model. Settings and quality choices open dialogs that report back through the player view
 * model's callbacks, and the countdown view is wired to trigger a detail refetch.
 */
package com.drariza.heyatonline.ui.player

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.drariza.heyatonline.MyApplication
import com.drariza.heyatonline.data.local.PlayingVideoModel
import com.drariza.heyatonline.data.local.UiAction
import com.drariza.heyatonline.databinding.FragmentPlayerBinding
import com.drariza.heyatonline.ui.base.GeneralViewModelFactory
import com.drariza.heyatonline.utils.DialogUtils
import com.google.android.exoplayer2.SimpleExoPlayer

import dev.elsazo.android.data.VideoSpeedModel
import dev.elsazo.android.data.VideoTrackModel
import dev.elsazo.android.ui.ElsazoPlayerFragment

import ir.heyatonline.android.R

class PlayerFragment : ElsazoPlayerFragment<FragmentPlayerBinding, PlayerViewModel>() {

    override fun getLayoutResource(): Int = R.layout.fragment_player

    /**
     * The view model is scoped to the parent fragment, so it is the parent's existing instance
     * when one exists; the factory and its fixed overview only apply if none has been created
     * there yet.
     */
    val playerDetailViewModel: PlayerDetailViewModel by lazy {
        ViewModelProvider(
            requireParentFragment(),
            PlayerDetailViewModelFactory(
                MyApplication.instance,
                PlayingVideoModel.Overview(2, "")
            )
        )[PlayerDetailViewModel::class.java]
    }

    override fun getPlayerAgentName(): String {
        return "HeyatOnline"
    }

    override fun setPlayer(simpleExoPlayer: SimpleExoPlayer) {
        viewDataBinding.viewPlayer.player = simpleExoPlayer
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }

    override fun showQualityPicker(
        availableQualityTracks: List<VideoTrackModel>,
        selectedQuality: VideoTrackModel
    ) {
        DialogUtils.showQualitySelector(
            activity,
            this,
            availableQualityTracks,
            selectedQuality,
            viewModel.dialogCallbacks
        )
    }

    override fun showSpeedPicker(selectedSpeedModel: VideoSpeedModel) {
    }

    /**
     * The observer is lazy, so the same instance is registered on each call to startObserving.
     */
    val uiActionObserver by lazy {
        Observer<UiAction> { action ->
            when (action) {
                is UiAction.Player.ShowSettingsDialog -> {
                    DialogUtils.showPlayerSettingSelector(
                        activity,
                        this,
                        action.options,
                        viewModel.dialogCallbacks
                    )
                }

                is UiAction.Player.NotifyNewOnlineUserCount -> {
                    // Counts reported by the player are forwarded to the shared detail view model,
                    // which exposes them to the rest of the screen.
                    playerDetailViewModel.onOnlineUserCountUpdated(action.count)
                }

                else -> {
                }
            }
        }
    }

    /**
     * A null value from a refetch is skipped, so the player is only told about a file once a full
     * detail has arrived.
     */
    val playingVideoModelObserver by lazy {
        Observer<PlayingVideoModel.Detail?> { playingVideo ->
            playingVideo?.let {
                viewModel.onVideoFileIsReady(it)
            }
        }
    }

    override fun startObserving() {
        super.startObserving()
        // Both observers are tied to this fragment's lifecycle, so delivery stops when the
        // fragment is destroyed.
        viewModel.uiAction.observe(this, uiActionObserver)
        playerDetailViewModel.playingVideo.observe(this, playingVideoModelObserver)
    }

    /**
     * This fragment owns the player view model itself, unlike the detail view model, which belongs
     * to the parent.
     */
    override fun generateViewModel(): PlayerViewModel {
        return ViewModelProvider(
            this,
            GeneralViewModelFactory(MyApplication.instance)
        )[PlayerViewModel::class.java]
    }

    override fun onStop() {
        super.onStop()
        // The player view model is told that the fragment stopped, with null passed as the
        // argument.
        viewModel.onFragmentStopped(null)
    }

    override fun doOtherTasks() {
        super.doOtherTasks()

        // A countdown that finishes here triggers a refetch in the detail view model, whose new
        // result reaches the player through playingVideoModelObserver.
        viewDataBinding.viewCountDown.setExternalCallbacks(playerDetailViewModel.countDownCallback)

        // Keeps the screen on while this fragment's view is on screen, and no longer.
        viewDataBinding.root.keepScreenOn = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
