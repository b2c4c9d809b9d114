/*
 * The player is built in onViewCreated before the base setup runs, so startObserving already finds
 * it. onDestroyView releases it and turns a Playing or Pause state back into Preparing, so the
 * next view prepares again. Quality goes through the track selector: the offered list is built
 * from the track groups of the current video renderer, and a choice becomes a selection override
 * or clears the overrides.
 */
package dev.elsazo.android.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import dev.elsazo.android.data.PlayerState
import dev.elsazo.android.data.VideoSpeedModel
import dev.elsazo.android.data.VideoTrackModel
import dev.elsazo.android.viewmodel.ElsazoPlayerViewModel
import dev.elsazo.android.widget.data.MessageModel
import ir.heyatonline.android.R

/**
 * Owns an ExoPlayer for the lifetime of the view: prepares it when the state becomes
 * Preparing.Video and maps its events back to the view model's state.
 */
abstract class ElsazoPlayerFragment<T : ViewDataBinding, V : ElsazoPlayerViewModel> : ElsazoFragment<T, V>() {

    /**
     * Null outside the view's lifetime; every use goes through ?., so late callbacks do nothing.
     */
    private var player: SimpleExoPlayer? = null
    /**
     * Set in each onViewCreated and read by the quality helpers.
     */
    private lateinit var trackSelector: DefaultTrackSelector

    abstract fun getPlayerAgentName(): String
    abstract fun setPlayer(simpleExoPlayer: SimpleExoPlayer)
    abstract fun showQualityPicker(availableQualityTracks: List<VideoTrackModel>, selectedQuality: VideoTrackModel)
    abstract fun showSpeedPicker(selectedSpeedModel: VideoSpeedModel)

    /**
     * Turns player events into the view model's loading flag and state.
     */
    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            // Only buffering shows the spinner; any other playback state hides it.
            viewModel.showLoadingIndicator.value = state == Player.STATE_BUFFERING
            // Done makes the state observer do nothing.
            if (state == Player.STATE_ENDED) viewModel._state.value = PlayerState.Done
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // Pause is set only when playWhenReady went off while Playing; a stop from buffering
            // or ending keeps the current state, and ending then becomes Done.
            if (isPlaying) viewModel._state.value = PlayerState.Playing
            else if (player?.playWhenReady == false && viewModel.state.value == PlayerState.Playing) {
                viewModel._state.value = PlayerState.Pause
            }
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            viewModel.showLoadingIndicator.value = false
            // A generic error message; the state observer then stops the player.
            viewModel._state.value = PlayerState.Error.Playback(
                MessageModel(2, descriptionTextRes = R.string.message_error_something_went_wrong)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = requireContext()
        trackSelector = DefaultTrackSelector(context)
        // Every HTTP request the player makes sends the subclass's user agent.
        val httpFactory = DefaultHttpDataSource.Factory().setUserAgent(getPlayerAgentName())
        val newPlayer = SimpleExoPlayer.Builder(context)
            .setTrackSelector(trackSelector)
            .setMediaSourceFactory(DefaultMediaSourceFactory(DefaultDataSourceFactory(context, httpFactory)))
            .build()
        newPlayer.addListener(playerListener)
        player = newPlayer
        // Handed to the subclass before super runs startObserving and doOtherTasks.
        setPlayer(newPlayer)
        // Called last, so the observers registered by the base find player and trackSelector
        // ready.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun startObserving() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is PlayerState.Preparing.Video -> player?.run {
                    viewModel.showLoadingIndicator.value = true
                    // A null url becomes an empty URI instead of skipping playback.
                    setMediaItem(MediaItem.fromUri(state.url.orEmpty()))
                    prepare()
                    play()
                }
                is PlayerState.Error -> player?.stop()
                else -> {}
            }
        }
        // Each chosen quality is applied at once; before the media is mapped there are no video
        // groups and the overrides are cleared instead.
        viewModel.selectedQuality.observe(viewLifecycleOwner) { applyQuality(it) }
        // Each request offers auto plus every video track, with the current choice marked, or auto
        // if none is set.
        viewModel.qualityPickerRequest.observe(viewLifecycleOwner) {
            showQualityPicker(qualityTracks(), viewModel.selectedQuality.value ?: viewModel.autoQuality)
        }
    }

    /** The settings button is a view with id exo_settings in the player's controller layout. */
    override fun doOtherTasks() {
        // With no view or no button, the click is simply not wired.
        view?.findViewById<View>(R.id.exo_settings)?.setOnClickListener { viewModel.handleClickSettingButton() }
    }

    override fun onStop() {
        super.onStop()
        // Pauses only; the player is kept until the view is destroyed.
        player?.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A new view gets a new player, which must prepare the video again.
        if (viewModel.state.value == PlayerState.Playing || viewModel.state.value == PlayerState.Pause) {
            // The new player loads viewModel.videoUrl when its observer sees this state.
            viewModel._state.value = PlayerState.Preparing.Video(viewModel.videoUrl)
        }
        player?.run {
            // The listener is removed first so no further events reach the view model.
            removeListener(playerListener)
            release()
        }
        player = null
    }

    private fun videoTrackGroups(): Pair<Int, TrackGroupArray>? {
        val info = trackSelector.currentMappedTrackInfo ?: return null
        // The first renderer of video type; none means no video tracks are known yet.
        val renderer = (0 until info.rendererCount).firstOrNull { info.getRendererType(it) == C.TRACK_TYPE_VIDEO }
            ?: return null
        return renderer to info.getTrackGroups(renderer)
    }

    private fun qualityTracks(): List<VideoTrackModel> {
        // Without mapped track info the list holds only the auto entry.
        val groups = videoTrackGroups()?.second ?: TrackGroupArray.EMPTY
        // Example: one group with tracks of height 360 and 720 gives auto, 360p at (0,0) and 720p
        // at (0,1).
        return listOf(viewModel.autoQuality) + (0 until groups.length).flatMap { g ->
            (0 until groups[g].length).map { t ->
                VideoTrackModel(title = "${groups[g].getFormat(t).height}p", groupIndex = g, trackIndex = t)
            }
        }
    }

    private fun applyQuality(track: VideoTrackModel) {
        val video = videoTrackGroups()
        trackSelector.setParameters(trackSelector.buildUponParameters().apply {
            // Auto, with a negative group, or no video renderer clears the overrides and leaves
            // the choice to the selector.
            if (video == null || track.groupIndex < 0) clearSelectionOverrides()
            else setSelectionOverride(
                video.first, video.second,
                DefaultTrackSelector.SelectionOverride(track.groupIndex, track.trackIndex)
            )
        })
    }
}
