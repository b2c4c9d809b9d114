/*
 * Loads the detail of the video being played and exposes it to the player screen, along with info
 * rows and an online user count. Construction starts a request chosen by the overview's type. The
 * response comes back through onResponseGot, which fills playingVideo and info. Errors become a
 * message dialog action. A finished countdown and a manual retry both go back through
 * sendServerRequest, which clears playingVideo first, so observers must accept null.
 */
package com.drariza.heyatonline.ui.player

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.drariza.heyatonline.data.Archive
import com.drariza.heyatonline.data.HaramModel
import com.drariza.heyatonline.data.HeyatModel
import com.drariza.heyatonline.data.local.AppListRowModel
import com.drariza.heyatonline.data.local.PlayingVideoModel
import com.drariza.heyatonline.data.local.UiAction
import com.drariza.heyatonline.data.response.ActionApiInfo
import com.drariza.heyatonline.network.AppApi
import com.drariza.heyatonline.ui.base.BaseViewModel
import com.drariza.heyatonline.utils.DataProviderUtils
import com.drariza.heyatonline.widgets.CountDownView

import dev.elsazo.android.data.ErrorModel

import ir.heyatonline.android.R

/**
 * The overview's type picks which detail endpoint is called, and its detailApi is passed to that
 * endpoint.
 */
class PlayerDetailViewModel(
    applicationContext: Application,
    private val playingVideoModel: PlayingVideoModel.Overview
) : BaseViewModel(applicationContext) {
    /**
     * Set to null at the start of every request and filled once a detail response arrives, so
     * observers must skip null.
     */
    private val _playingVideo = MutableLiveData<PlayingVideoModel.Detail?>()
    val playingVideo: LiveData<PlayingVideoModel.Detail?>
        get() = _playingVideo

    /**
     * Only changes when the player screen passes in a new count through onOnlineUserCountUpdated.
     */
    private val _onlineUserCount = MutableLiveData<Int>()
    val onlineUserCount: LiveData<Int>
        get() = _onlineUserCount

    init {
        // Fetching starts as soon as the view model is built, so the first observer may already
        // find data or the loading message.
        sendServerRequest(false)
    }

    override fun handleErrorInChild(errorModel: ErrorModel) {
        _uiAction.value = UiAction.PlayerDetail.ShowMessageDialog(errorModel.messageModel)
    }

    /**
     * Holds the rows to list, an optional social link, and optional action links, in that order;
     * only the archive branch fills the third slot.
     */
    private val _info = MutableLiveData<Triple<List<AppListRowModel>, String?, List<ActionApiInfo>?>>()
    val info: LiveData<Triple<List<AppListRowModel>, String?, List<ActionApiInfo>?>>
        get() = _info

    override suspend fun <T> onResponseGot(
        response: T,
        requestCode: Int,
        responseCode: Int
    ) {
        // Any other response type matches no branch and changes nothing here.
        when (response) {
            is HeyatModel.Detail -> {
                _playingVideo.value = PlayingVideoModel.Detail.Heyat(response)
                val (listItems, socialLink) = DataProviderUtils.makeHeyatDetailInfoRowsReady(
                    applicationContext,
                    response
                )
                _info.value = Triple(listItems, socialLink, null)
            }

            is HaramModel.Detail -> {
                _playingVideo.value = PlayingVideoModel.Detail.Haram(response)
                // The haram rows are laid out by a span count read from resources, and that branch
                // provides no social link.
                val spanCount = applicationContext.resources.getInteger(R.integer.heyat_detail_span_count)
                val listItems = DataProviderUtils.makeHaramInfoRowsReady(
                    applicationContext,
                    response,
                    spanCount
                )

                _info.value = Triple(listItems, null, null)
            }

            is Archive.DetailModel -> {
                _playingVideo.value = PlayingVideoModel.Detail.Archive(response)
                val (listItems, socialLink) = DataProviderUtils.makeArchiveInfoRowsReady(
                    applicationContext,
                    response
                )
                // Example: for type 3 the archive endpoint answers with an Archive.DetailModel,
                // and this branch sends its rows, its social link and response.links together.
                _info.value = Triple(listItems, socialLink, response.links)
            }
        }
    }

    override fun sendServerRequest(retry: Boolean) {
        // Clearing first means a refetch briefly shows no video rather than the previous one.
        _playingVideo.value = null
        _messageModel.value = loadingMessageModel
        // Type 1: heyat, 2: haram, 3: archive
        when (playingVideoModel.type) {
            1 -> {
                sendRequest(
                    AppApi.retrofitService.getHeyatDetailAsync(playingVideoModel.detailApi),
                    400
                )
            }

            2 -> {
                sendRequest(
                    AppApi.retrofitService.getHaramOnlineDetailAsync(playingVideoModel.detailApi),
                    401
                )
            }

            3 -> {
                sendRequest(
                    AppApi.retrofitService.getArchiveDetailAsync(playingVideoModel.detailApi),
                    404
                )
            }
        }
    }

    fun onOnlineUserCountUpdated(count: Int) {
        _onlineUserCount.value = count
    }

    /**
     * When the countdown view reports it has finished, the same detail is fetched again.
     */
    val countDownCallback = object : CountDownView.Callbacks {
        override fun onFinished() {
            sendServerRequest(false)
        }
    }
}
