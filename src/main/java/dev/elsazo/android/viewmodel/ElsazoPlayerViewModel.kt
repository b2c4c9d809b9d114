/*
 * View model base for a video player screen. It keeps the player state, loading flags, chosen
 * quality and a one-shot quality picker request as LiveData, and sends a repeating playback report
 * while the state is Playing. A forever-observer on _state restarts the report timer on each state
 * change, and reportRunnable posts itself again after each report. Failed requests reach
 * handleErrorInChild, which turns only serious failures of the report request into a playback
 * error. cancelBackgroundTasks must run to detach that observer and drop any queued report.
 */
package dev.elsazo.android.viewmodel

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.data.PlayerState
import dev.elsazo.android.data.VideoTrackModel
import dev.elsazo.android.lifecycle.SingleLiveEvent
import ir.heyatonline.android.R

/**
 * The fragment owns the player: it prepares on Preparing.Video and reports player events back
 * into _state and showLoadingIndicator.
 */
abstract class ElsazoPlayerViewModel(application: Application) : ElsazoViewModel(application) {

    val _state = MutableLiveData<PlayerState>(PlayerState.NeedToPrepare)
    val state: LiveData<PlayerState> = _state
    val showLoadingIndicator = MutableLiveData(false)
    val hasTimeShift = MutableLiveData(false)
    var videoUrl: String? = null

    /** groupIndex -1: the track selector chooses. */
    val autoQuality = VideoTrackModel(title = application.getString(R.string.exo_track_selection_auto))
    val selectedQuality = MutableLiveData(autoQuality)
    val qualityPickerRequest = SingleLiveEvent<Boolean>(null)

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Sends one report and posts itself again, so reports repeat until a state change removes it;
     * e.g. with an interval of 30000 ms, a continuous Playing state reports at 30 s, 60 s and 90
     * s.
     */
    private val reportRunnable: Runnable = Runnable {
        sendReportPlaybackIsRequested()
        scheduleReport()
    }
    /**
     * Every state change first cancels the queued report, and only a new Playing state restarts
     * the countdown, so the first report comes a full interval after playback starts or resumes.
     */
    private val reportObserver = Observer<PlayerState> {
        handler.removeCallbacks(reportRunnable)
        if (it == PlayerState.Playing && needReportPlayback()) scheduleReport()
    }

    init {
        // observeForever has no lifecycle owner, so this observer stays attached until
        // cancelBackgroundTasks removes it.
        _state.observeForever(reportObserver)
    }

    abstract fun getReportPlaybackRequestCode(): Int?
    abstract fun needReportPlayback(): Boolean
    abstract fun isSeriousReportPlaybackError(errorModel: ErrorModel): Boolean
    abstract fun getPlaybackReportInterval(): Long
    abstract fun sendReportPlaybackIsRequested()
    abstract fun handleClickSettingButton()

    // Long.MAX_VALUE would overflow the handler's uptime arithmetic.
    private fun scheduleReport() =
        handler.postDelayed(reportRunnable, getPlaybackReportInterval().coerceAtMost(Int.MAX_VALUE.toLong()))

    fun onQualityOptionSelected() {
        qualityPickerRequest.value = true
    }

    fun onQualitySelected(track: VideoTrackModel) {
        selectedQuality.value = track
    }

    fun onFragmentStopped(extra: Any?) {
        // Only Playing becomes Pause; error, preparing and other states stay as they are.
        if (_state.value == PlayerState.Playing) _state.value = PlayerState.Pause
    }

    override fun handleErrorInChild(errorModel: ErrorModel) {
        // Errors of other requests, or ones the subclass deems minor, leave the state alone;
        // onRequestFailed has already published their message.
        if (errorModel.requestCode == getReportPlaybackRequestCode() && isSeriousReportPlaybackError(errorModel)) {
            _state.value = PlayerState.Error.Playback(errorModel.messageModel)
        }
    }

    override fun cancelBackgroundTasks() {
        super.cancelBackgroundTasks()
        // Without these two steps the observer and a queued report would outlive the view model
        // and keep reporting.
        _state.removeObserver(reportObserver)
        handler.removeCallbacks(reportRunnable)
    }
}
