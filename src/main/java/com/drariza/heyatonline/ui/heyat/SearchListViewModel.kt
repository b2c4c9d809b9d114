/*
 * Drives a search screen: a query submitted in the SearchView becomes the first request URL, and
 * results are turned into rows by DataProviderUtils. A new query clears the current rows and then
 * calls sendFirstRequestAgain, which uses generateFirstRequestUrl. Unlike the live list, no
 * request is sent on creation, so the list stays empty until a query is submitted. Clicking a
 * program row emits a NavigateToPlayer action, and other rows are ignored.
 */
package com.drariza.heyatonline.ui.heyat

import android.app.Application
import androidx.appcompat.widget.SearchView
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

class SearchListViewModel(application: Application) :
    BaseListViewModel<AppListRowModel>(application) {

    /**
     * Last submitted query, set only by the listener; null means no search has been made yet.
     */
    var queryText: String? = null
        private set

    override fun isListRequest(requestCode: Int): Boolean = requestCode == SEARCH_REQUEST_CODE

    val rowClickListener by lazy {
        AppBaseDynamicAdapter.RowClickListener {
            it?.let { rowModel ->
                if (rowModel is AppListRowModel.Program) {
                    rowModel.detailApi?.let { url ->
                        _uiAction.value = UiAction.Search.NavigateToPlayer(
                            PlayingVideoModel.Overview(1, url)
                        )
                    }
                }
            }
        }
    }

    val queryTextListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
            // Submitting the same query twice does nothing; returning false lets the SearchView
            // still run its default submit handling.
            if (queryText != query) {
                queryText = query
                doSearch()
            }
            return false
        }

        // Returning true marks text changes as handled, so typing neither starts a search nor
        // shows default suggestions.
        override fun onQueryTextChange(newText: String?): Boolean {
            return true
        }
    }

    init {
        customizedMessageModels()
    }

    override fun generateFirstRequestUrl(): String? {
        // With no query yet, the first URL is null.
        return queryText?.let {
            ConnectionUtils.getSearchUrl(
                it
            )
        }
    }

    override suspend fun <T> handleListResponse(
        responseBody: T,
        requestCode: Int
    ): Pair<Boolean, String?> {
        // Any response other than SearchResult throws.
        val searchResult = responseBody as? ResponseBody.SearchResult
            ?: throw IllegalStateException("Request Code $requestCode is not being handled yet by the ContentsListViewModel")

        val currentRows = _adapterRows.value
        // The load-more flag and the current rows both go to the helper, so it can build a later
        // page on the shown rows or a fresh result.
        val isMoreData = isLoadMoreRequest()
        val spanCount =
            applicationContext.resources.getInteger(R.integer.search_span_count)
        val pair = DataProviderUtils.makeSearchResultReady(
            applicationContext,
            searchResult,
            isMoreData,
            currentRows,
            spanCount
        )
        val list = pair.first
        val nextUrl = pair.second
        _adapterRows.value = list


        val hasRows = !_adapterRows.value.isNullOrEmpty()
        return Pair(hasRows, nextUrl)
    }

    override fun sendProperRequest() {
        nextApiUrl?.let {
            sendRequest(AppApi.retrofitService.getSearchResultAsync(it), SEARCH_REQUEST_CODE)
        }
    }

    fun customizedMessageModels() {
        loadingMessageModel.descriptionTextRes = R.string.message_loading_search_result
        emptyMessageModel.descriptionTextRes = R.string.message_empty_search_result
    }

    fun doSearch() {
        // Clearing the rows first means the next response is built on null rows, not on the
        // previous query's results.
        _adapterRows.value = null
        sendFirstRequestAgain()
    }

    companion object {
        const val SEARCH_REQUEST_CODE = 600

    }

}
