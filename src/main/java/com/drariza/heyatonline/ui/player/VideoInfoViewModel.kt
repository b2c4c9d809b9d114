/*
 * Backs the info list shown beside a playing video, turning row and view clicks into one-shot
 * UiAction events and replacing adapter rows when counts, likes or archive pages change.
 * onResponseReady must run first: it supplies the rows, the next page URL and the action links
 * that download hits and heyat navigation look up by type. A like request disables the like
 * button, and onResponseGot or handleErrorInChild re-enables it. Online count changes and like
 * updates rebuild the rows in coroutines, and load-more pages follow nextApiUrl.
 */
package com.drariza.heyatonline.ui.player

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter
import com.drariza.heyatonline.data.local.AppListRowModel
import com.drariza.heyatonline.data.local.PlayingVideoModel
import com.drariza.heyatonline.data.local.UiAction
import com.drariza.heyatonline.data.local.VideoInfoButtons
import com.drariza.heyatonline.data.response.ActionApiInfo
import com.drariza.heyatonline.data.response.ResponseBody
import com.drariza.heyatonline.network.AppApi
import com.drariza.heyatonline.ui.base.BaseListViewModel
import com.drariza.heyatonline.utils.DataProviderUtils
import com.drariza.heyatonline.utils.DialogUtils

import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.lifecycle.SingleLiveEvent
import dev.elsazo.android.widget.data.MessageModel

import ir.heyatonline.android.R

import kotlinx.coroutines.launch

/**
 * playingVideoModel.type picks which online-count updater runs; its other fields are not read
 * here.
 */
class VideoInfoViewModel(
    application: Application,
    private val playingVideoModel: PlayingVideoModel.Overview
) : BaseListViewModel<AppListRowModel>(application) {
    /**
     * Starts at 0, so a first update that reports 0 changes nothing.
     */
    private var onlineUserCount: Int = 0

    /**
     * Replaced as a whole by onResponseReady; while null or lacking a matching type, download hits
     * and heyat navigation do nothing.
     */
    private var actionApiInfos: List<ActionApiInfo>? = emptyList()

    /**
     * No first request URL and an empty sendProperRequest mean rows come from onResponseReady, not
     * from a request made here.
     */
    override fun generateFirstRequestUrl(): String? = null

    // 700 is the archive load-more request code
    override fun isListRequest(requestCode: Int): Boolean =
        requestCode == 700

    override fun sendProperRequest() { }

    /**
     * A SingleLiveEvent delivers each chosen file URL to the observer as a one-shot event.
     */
    private val _fileUrl: MutableLiveData<String> = SingleLiveEvent(null)
    val fileUrl: LiveData<String>
        get() = _fileUrl

    val dialogCallbacks: DialogUtils.SimpleDialogCallbacks by lazy {
        object : DialogUtils.SimpleDialogCallbacks() {
            /**
             * The chosen URL is published before the download hit is sent, and the hit is not
             * awaited.
             */
            override fun onDownloadQualitySelected(fileUrl: String) {
                _fileUrl.value = fileUrl
                sendDownloadHitRequest()
            }
        }
    }

    val rowClickListener: AppBaseDynamicAdapter.RowClickListener by lazy {
        AppBaseDynamicAdapter.RowClickListener {
            // Only Program rows with a non-null detailApi navigate; a tap on any other row is
            // ignored.
            if (it is AppListRowModel.Program) it.detailApi?.let { detailApi ->
                _uiAction.value = UiAction.PlayerDetail.NavigateToPlayerDetail(
                    PlayingVideoModel.Overview(
                        3,
                        detailApi
                    )
                )
            }
        }
    }

    val viewClickListener: AppBaseDynamicAdapter.ViewClickListener by lazy {
        AppBaseDynamicAdapter.ViewClickListener { viewId, listItem ->
            when (viewId) {
                R.id.image,
                R.id.text_title -> {
                    navigateToHeyatDetail()
                }
                R.id.button_download -> {
                    // The safe cast gives null for rows that are not ProgramInfo, so the Archive
                    // check below fails and nothing is shown.
                    val buttonInfo = (listItem as? AppListRowModel.ProgramInfo)?.buttonInfo
                    if (buttonInfo is VideoInfoButtons.Archive) {
                        val qualities = buttonInfo.downloadButtonInfo.qualities
                        // A null or empty qualities list opens no dialog.
                        if (qualities.isNullOrEmpty().not())
                            _uiAction.value =
                                UiAction.PlayerDetail.ShowDownloadPickQualityDialog(
                                    buttonInfo.downloadButtonInfo.qualities
                                )
                    }
                }
                R.id.button_share -> {
                    if (listItem is AppListRowModel.ProgramInfo) {
                        // Any ProgramInfo row can share, whatever its button variant.
                        val shareButtonInfo = listItem.buttonInfo.shareButtonInfo
                        _uiAction.value = UiAction.PlayerDetail.ShowShareOptions(shareButtonInfo.info)
                    }
                }
                R.id.button_like -> {
                    val buttonInfo = (listItem as? AppListRowModel.ProgramInfo)?.buttonInfo
                    // Only Live buttons with a likeApi send a like.
                    if (buttonInfo is VideoInfoButtons.Live) {
                        buttonInfo.likeButtonInfo.likeApi?.let {
                            sendLikeRequest(it)
                        }
                    }
                }
            }
        }
    }

    fun onResponseReady(
        data: List<AppListRowModel>?,
        nextApiUrl: String?,
        actionApiInfos: List<ActionApiInfo>?
    ) {
        _adapterRows.value = data
        this.nextApiUrl = nextApiUrl
        this.actionApiInfos = actionApiInfos
    }

    /**
     * The equality check skips repeated counts: reporting 12 twice launches one rebuild.
     */
    fun onOnlineUserCountUpdated(onlineUserCount: Int) {
        if (this.onlineUserCount != onlineUserCount) {
            this.onlineUserCount = onlineUserCount
            coroutineScope.launch {
                // A type other than 1 or 2 gives null, and that null is then assigned to the rows.
                val updatedRows = when (playingVideoModel.type) {
                    1 -> {
                        DataProviderUtils.updateHeyatOnlineUserCount(
                            applicationContext,
                            this@VideoInfoViewModel.onlineUserCount,
                            _adapterRows.value
                        )
                    }
                    2 -> {
                        DataProviderUtils.updateHaramOnlineUserCount(
                            applicationContext,
                            this@VideoInfoViewModel.onlineUserCount,
                            _adapterRows.value
                        )
                    }else -> null
                }

                _adapterRows.value = updatedRows
            }
        }
    }

    override suspend fun <T> onResponseGot(
        responseBody: T,
        requestCode: Int,
        responseCode: Int
    ) {
        when (responseBody) {
            is ResponseBody.LikeHeyat -> {
                // A missing result counts as failure: an error dialog shows and the button is
                // re-enabled without a new count or liked state.
                if (responseBody.result?.successful != true) {
                    _uiAction.value = UiAction.PlayerDetail.ShowMessageDialog(
                        MessageModel(2, descriptionText = responseBody.result?.errorMessage)
                    )
                    updateLikeButton(enabled = true)
                } else {
                    // On success the server's likeCount and isLiked go into the rebuilt rows along
                    // with re-enabling.
                    updateLikeButton(
                        responseBody.likeCount,
                        responseBody.isLiked,
                        enabled = true
                    )
                }
            }
            else -> super.onResponseGot(responseBody, requestCode, responseCode)
        }
    }

    override suspend fun <T> handleListResponse(
        responseBody: T,
        requestCode: Int
    ): Pair<Boolean, String?> {
        when (responseBody) {
            is ResponseBody.ArchiveLoadMore -> {
                // The span count comes from resources, and the new page is built on top of the
                // current rows; first is the merged row list, second the next page URL.
                val generated = DataProviderUtils.makeArchiveLoadMoreReady(
                    responseBody,
                    _adapterRows.value,
                    applicationContext.resources.getInteger(R.integer.heyat_detail_span_count)
                )
                _adapterRows.value = generated.first
                val nextApiUrl: String? = generated.second

                // Returns true while any rows exist, paired with the URL for the next page.
                return !_adapterRows.value.isNullOrEmpty() to nextApiUrl
            }
        }
        // Any body type other than ArchiveLoadMore reaches this throw.
        throw IllegalStateException("Request Code $requestCode is not being handled yet by the ContentsListViewModel")
    }

    override fun handleErrorInChild(errorModel: ErrorModel) {
        // Every error re-enables the like button, including errors from download hits or
        // load-more.
        updateLikeButton(enabled = true)
        _uiAction.value = UiAction.PlayerDetail.ShowMessageDialog(errorModel.messageModel)
    }


    override fun sendLoadMoreRequest() {
        // A null nextApiUrl means no further page, so nothing is sent.
        nextApiUrl?.let {
            sendRequest(
                AppApi.retrofitService.getArchiveLoadMoreAsync(it),
                700
            )
        }
    }

    /**
     * All three values are handed to DataProviderUtils, which builds the new rows from the current
     * ones.
     */
    private fun updateLikeButton(likeCount: Int? = null, isLiked: Boolean? = null, enabled: Boolean) {
        coroutineScope.launch {
            _adapterRows.value = DataProviderUtils.updateLikeButtonState(
                _adapterRows.value,
                likeCount,
                isLiked,
                enabled
            )
        }
    }

    private fun sendLikeRequest(url: String) {
        // The button is disabled before sending and stays so until the response or an error
        // re-enables it.
        updateLikeButton(enabled = false)
        sendRequest(
            AppApi.retrofitService.likeHeyatAsync(url),
            403
        )
    }

    private fun sendDownloadHitRequest() {
        // The first entry whose type is "download" supplies the hit URL; none found means no
        // request.
        actionApiInfos?.find {
            it.type == "download"
        }?.url?.let {
            sendRequest(
                AppApi.retrofitService.sendDownloadHitAsync(it),
                405
            )
        }
    }

    private fun navigateToHeyatDetail() {
        actionApiInfos?.find {
            it.type == "heyat-details"
        }?.url?.let {
            // Opens the player detail with type 1, the same type value the online-count path
            // handles with the heyat updater.
            _uiAction.value = UiAction.PlayerDetail.NavigateToPlayerDetail(
                PlayingVideoModel.Overview(
                    1,
                    it
                )
            )
        }
    }
}
