/*
 * Drives the video player screen: onVideoFileIsReady stores the chosen video detail and starts
 * preparation, which turns the detail's kind into a player state, either preparing a URL or a
 * coming-soon error paired with a start time. The live kinds, Heyat and Haram, switch on periodic
 * online reports, whose interval and URL come from the detail, and an OnlineUserCount reply
 * becomes a UI action. The UI flags are derived from the shared _state, and the settings rows and
 * dialog callbacks send quality choices back to inherited handlers.
 */
package com.drariza.heyatonline.ui.player

import android.app.Application
import android.text.format.DateUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.drariza.heyatonline.data.local.AppListRowModel
import com.drariza.heyatonline.data.local.PlayingVideoModel
import com.drariza.heyatonline.data.local.UiAction
import com.drariza.heyatonline.data.response.OnlineUserCount
import com.drariza.heyatonline.network.AppApi
import com.drariza.heyatonline.ui.base.AppViewModelGeneralFunctionsImplementation
import com.drariza.heyatonline.utils.DialogUtils

import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.data.PlayerState
import dev.elsazo.android.data.VideoTrackModel
import dev.elsazo.android.lifecycle.SingleLiveEvent
import dev.elsazo.android.viewmodel.ElsazoPlayerViewModel
import dev.elsazo.android.viewmodel.ViewModelGeneralFunctions
import dev.elsazo.android.widget.MessageView
import dev.elsazo.android.widget.data.MessageModel

import ir.heyatonline.android.R

class PlayerViewModel(applicationContext: Application) :
    ElsazoPlayerViewModel(applicationContext), ViewModelGeneralFunctions by AppViewModelGeneralFunctionsImplementation {

    private val _uiAction = SingleLiveEvent<UiAction>(null)
    val uiAction: LiveData<UiAction> = _uiAction

    private val _startTimeInMillis = SingleLiveEvent<Long>(null)
    val startTimeInMillis: LiveData<Long> = _startTimeInMillis

    private val _videoFile = MutableLiveData<PlayingVideoModel.Detail?>(null)
    val videoFile: LiveData<PlayingVideoModel.Detail?> = _videoFile

    /**
     * This is recomputed only when _state emits, because it reads both values directly; a change
     * to videoFile alone does not refresh it. The result is true only once an Archive video is
     * Done.
     */
    val showReplayButton = _state.map {
        _state.value == PlayerState.Done && videoFile.value is PlayingVideoModel.Detail.Archive
    }

    val showBannerImage = _state.map {
        it == PlayerState.Done || it == PlayerState.NeedToPrepare
    }

    override fun getReportPlaybackRequestCode(): Int? = REQUEST_CODE_REPORT_PLAYBACK

    /**
     * Only the live kinds, Heyat and Haram, are reported, so Archive playback never triggers
     * online reports.
     */
    override fun needReportPlayback(): Boolean =
        videoFile.value is PlayingVideoModel.Detail.Heyat || videoFile.value is PlayingVideoModel.Detail.Haram

    override fun isSeriousReportPlaybackError(errorModel: ErrorModel): Boolean = false

    /**
     * Any OnlineUserCount value is forwarded to the UI as the new online count, whatever its
     * requestCode; every other response is ignored.
     */
    override suspend fun <T : Any?> onResponseGot(value: T, requestCode: Int, responseCode: Int) {
        if (value is OnlineUserCount) {
            _uiAction.value = UiAction.Player.NotifyNewOnlineUserCount(value.count)
        }
    }

    /**
     * Converts the interval from minutes to milliseconds: 5 becomes 5 × 60,000 = 300,000 ms. With
     * no detail, no online info or no interval, it falls back to Long.MAX_VALUE.
     */
    override fun getPlaybackReportInterval(): Long =
        videoFile.value?.onlineUserInfo?.requestIntervalInMinute?.times(DateUtils.MINUTE_IN_MILLIS) ?: Long.MAX_VALUE

    /**
     * Nothing is sent when there is no detail or no report URL.
     */
    override fun sendReportPlaybackIsRequested() {
        videoFile.value?.userOnlineReportUrl?.let { reportUrl ->
            sendRequest(
                AppApi.retrofitService.reportUserIsOnlineAsync(reportUrl),
                getReportPlaybackRequestCode()
            )
        }
    }

    override fun handleClickSettingButton() {
        _uiAction.value = UiAction.Player.ShowSettingsDialog(playerOptions)
    }

    fun clickListener(actionId: Int) {
        when (actionId) {
            R.id.button_replay -> startPreparing()
        }
    }

    /**
     * The detail must be stored before startPreparing runs, because that method reads it back from
     * _videoFile.
     */
    fun onVideoFileIsReady(videoFile: PlayingVideoModel.Detail) {
        _videoFile.value = videoFile
        startPreparing()
    }

    /**
     * Does nothing when no detail has been stored. Otherwise it copies the time-shift flag first,
     * then the branch on the detail's kind sets videoUrl and the new player state.
     */
    fun startPreparing() {
        _videoFile.value?.let { videoFile ->
            hasTimeShift.value = videoFile.hasTimeShift
            when (videoFile) {
                is PlayingVideoModel.Detail.Haram -> {
                    videoUrl = videoFile.videoUrl.orEmpty()
                    _state.value = PlayerState.Preparing.Video(url = videoUrl.orEmpty())
                }
                is PlayingVideoModel.Detail.Heyat -> {
                    if (videoFile.data.isOnline) {
                        videoUrl = videoFile.videoUrl.orEmpty()
                        _state.value = PlayerState.Preparing.Video(url = videoUrl.orEmpty())
                    } else {
                        // Program has not started yet: show the coming-soon message with its start time
                        _state.value =
                            PlayerState.Error.ComingSoon(MessageModel(state = 2))
                        // This branch sets no video URL, so videoUrl keeps whatever value it held
                        // before.
                        _startTimeInMillis.value = videoFile.data.programStartOn.time
                    }
                }
                is PlayingVideoModel.Detail.Archive -> {
                    videoUrl = videoFile.videoUrl
                    _state.value =
                        PlayerState.Preparing.Video(url = videoFile.videoUrl)
                }
            }
        }
    }

    /**
     * Built once, on first access, so the title shows whatever selectedQuality held at that
     * moment, or empty text if nothing was selected. Row id 10 is the key that dialogCallbacks
     * checks for.
     */
    val playerOptions: List<AppListRowModel.PlayerOption> by lazy {
        List(1) {
            AppListRowModel.PlayerOption(
                id = 10L,
                titleRes = R.string.setting_quality,
                value = selectedQuality.value?.title ?: ""
            )
        }
    }

    val dialogCallbacks: DialogUtils.DialogCallbacks = object : DialogUtils.SimpleDialogCallbacks() {
        override fun onPlayerOptionSelected(selectedRow: AppListRowModel.PlayerOption) {
            if (selectedRow.id == 10L) this@PlayerViewModel.onQualityOptionSelected()
        }

        override fun onQualitySelected(selectedTrack: VideoTrackModel) {
            this@PlayerViewModel.onQualitySelected(selectedTrack)
        }
    }

    override val messageViewCallback: MessageView.Callbacks = object : MessageView.Callbacks {
        override fun onButtonClicked(model: MessageModel) {
            // A retry applies only while the player is in an error state. It prepares the stored
            // detail's URL directly, skipping the per-kind checks in startPreparing, and does
            // nothing if that URL is null.
            if (state.value is PlayerState.Error) {
                val videoUrl = videoFile.value?.videoUrl
                if (videoUrl != null) {
                    _state.value = PlayerState.Preparing.Video(url = videoUrl)
                }
            }
        }
    }

    companion object {
        private const val REQUEST_CODE_REPORT_PLAYBACK = 402
    }
}
