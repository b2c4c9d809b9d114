/*
 * Loads the server's archive list, turns each response into adapter rows and turns taps on program
 * rows into a one-shot navigation action toward the player. Creating the view model sets the
 * archive-specific loading and empty texts and then sends the first request at once.
 * sendProperRequest sends the archive call with request code 700, the same code isListRequest
 * accepts. The archive response is then converted in handleListResponse, which replaces
 * _adapterRows.
 */
package com.drariza.heyatonline.ui.archive

import android.app.Application
import com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter
import com.drariza.heyatonline.data.local.AppListRowModel
import com.drariza.heyatonline.data.local.PlayingVideoModel
import com.drariza.heyatonline.data.local.UiAction
import com.drariza.heyatonline.data.response.ResponseBody
import com.drariza.heyatonline.network.AppApi
import com.drariza.heyatonline.ui.base.BaseListViewModel
import com.drariza.heyatonline.utils.ConnectionUtils
import com.drariza.heyatonline.utils.DataProviderUtils
import ir.heyatonline.android.R

class ArchiveViewModel(application: Application) : BaseListViewModel<AppListRowModel>(application) {
    override fun generateFirstRequestUrl(): String {
        return ConnectionUtils.getArchiveUrl()
    }

    override suspend fun <T> handleListResponse(
        response: T,
        requestCode: Int
    ): Pair<Boolean, String?> {
        when (response) {
            is ResponseBody.ArchiveList -> {
                // The helper gets the current rows and the load-more flag along with the response,
                // and returns a pair of the new row list and an optional note message.
                val result = DataProviderUtils.makeArchiveListReady(
                    applicationContext,
                    response,
                    isLoadMoreRequest(),
                    _adapterRows.value
                )

                val rows = result.first
                val noteMessage = result.second

                _adapterRows.value = rows

                // Reports true only when the stored rows are non-null and non-empty, so an empty
                // archive gives false while the note message is still passed back.
                return Pair(!_adapterRows.value.isNullOrEmpty(), noteMessage)
            }
            else -> {
                // Any response type other than ArchiveList fails loudly, naming the request code
                // that reached this method.
                throw IllegalStateException("Request Code $requestCode is not being handled yet by the ArchiveViewModel")
            }
        }
    }

    override fun sendProperRequest() {
        // When nextApiUrl is null, nothing is sent.
        nextApiUrl?.let {
            // The code 700 must stay equal to the one isListRequest checks.
            sendRequest(AppApi.retrofitService.getArchiveAsync(it), 700)
        }
    }

    override fun isListRequest(requestCode: Int): Boolean {
        return when (requestCode) {
            700 -> true
            else -> false
        }
    }

    /**
     * Lazy, so a single listener is built on first access and reused by whatever adapter reads it.
     */
    val rowClickListener: AppBaseDynamicAdapter.RowClickListener by lazy {
        AppBaseDynamicAdapter.RowClickListener {
            when (it) {
                is AppListRowModel.Program -> {
                    // Program rows without a detailApi are ignored; others emit NavigateToPlayer
                    // carrying that URL.
                    it.detailApi?.let { url ->
                        _uiAction.value = UiAction.Archive.NavigateToPlayer(
                            PlayingVideoModel.Overview(
                                3,
                                url
                            )
                        )
                    }
                }
                else -> {}
            }
        }
    }

    init {
        // Runs before the first request so the archive texts are already set when loading starts.
        customizeMessageModels()
        sendServerRequest(isOnReload = false)
    }

    fun customizeMessageModels() {
        loadingMessageModel.descriptionTextRes = R.string.message_loading_archive
        emptyMessageModel.descriptionTextRes = R.string.message_empty_archive
    }
}
