/*
 * Backs a list of live content: on creation it sends a request to the URL passed to the
 * constructor. Each response is turned into rows by DataProviderUtils and published through
 * _adapterRows. The first request and load-more requests both use request code 100, so
 * handleListResponse tells responses apart by type rather than by code. Row clicks become UI
 * actions: a slider item opens its navigation URL in a web page, and a program opens the player.
 */
package com.drariza.heyatonline.ui.heyat

import android.app.Application
import com.drariza.heyatonline.MyApplication
import com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter
import com.drariza.heyatonline.data.local.AppListRowModel
import com.drariza.heyatonline.data.local.PlayingVideoModel
import com.drariza.heyatonline.data.local.UiAction
import com.drariza.heyatonline.data.response.ResponseBody
import com.drariza.heyatonline.network.AppApi
import com.drariza.heyatonline.ui.base.BaseListViewModel
import com.drariza.heyatonline.utils.DataProviderUtils
import ir.heyatonline.android.R

class LiveListViewModel(
    application: Application,
    private val apiFirstRequestUrl: String
) : BaseListViewModel<AppListRowModel>(application) {

    /**
     * Only request code 100 counts as a list request here.
     */
    override fun isListRequest(requestCode: Int): Boolean = requestCode == LIVE_REQUEST_CODE

    val rowClickListener by lazy {
        AppBaseDynamicAdapter.RowClickListener {
            it?.let { rowModel ->
                if (rowModel is AppListRowModel.SliderItem) {
                    // Slider items without a navigation URL, and rows of any other type, do
                    // nothing.
                    rowModel.navigationUrl?.let { url -> _uiAction.value = UiAction.Live.OpenInWebPage(url) }
                } else if (rowModel is AppListRowModel.Program) {
                    // A program with no detail API URL does nothing; otherwise the player gets an
                    // Overview built from 1 and that URL.
                    rowModel.detailApi?.let { url ->
                        _uiAction.value = UiAction.Live.NavigateToPlayer(
                            PlayingVideoModel.Overview(1, url)
                        )
                    }
                }
            }
        }
    }

    init {
        // Message texts are set before the first request is sent, which goes out with isOnReload
        // false.
        customizeMessageModels()
        sendServerRequest(isOnReload = false)
    }

    override fun generateFirstRequestUrl(): String? = apiFirstRequestUrl

    override suspend fun <T> handleListResponse(
        responseBody: T,
        requestCode: Int
    ): Pair<Boolean, String?> {
        val pair = when (responseBody) {
            is ResponseBody.LiveFirstRequest -> DataProviderUtils.makeLiveListReady(
                applicationContext,
                responseBody
            )

            is ResponseBody.LiveList -> {
                // A LiveList page is built with the rows already shown and the span count from
                // resources, while a LiveFirstRequest is built from the response alone.
                val currentRows = adapterRows.value
                val spanCount =
                    MyApplication.instance.resources.getInteger(R.integer.live_span_count)
                DataProviderUtils.makeLiveRowsReady(
                    applicationContext,
                    responseBody,
                    currentRows,
                    spanCount
                )
            }

            else -> throw IllegalStateException("Request Code $requestCode is not being handled yet by the ContentsListViewModel")
        }
        val list = pair.first
        val nextUrl = pair.second
        _adapterRows.value = list

        // hasRows is false when the built list is null or empty, and the second value is the next
        // page URL from the helper.
        val hasRows = !_adapterRows.value.isNullOrEmpty()

        return Pair(hasRows, nextUrl)
    }

    override fun sendProperRequest() {
        // Nothing is sent while nextApiUrl is null; the first page and load-more use different API
        // calls but the same request code.
        nextApiUrl?.let {
            sendRequest(AppApi.retrofitService.getLiveAsync(it), LIVE_REQUEST_CODE)
        }
    }

    override fun sendLoadMoreRequest() {
        nextApiUrl?.let {
            sendRequest(AppApi.retrofitService.getLiveLoadMoreAsync(it), LIVE_REQUEST_CODE)
        }
    }

    fun customizeMessageModels() {
        loadingMessageModel.descriptionTextRes = R.string.message_loading_live_list
        emptyMessageModel.descriptionTextRes = R.string.message_empty_live_list
    }

    companion object {
        const val LIVE_REQUEST_CODE = 100
    }
}
