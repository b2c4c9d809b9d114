/*
 * Base view model for paged lists. It records whether the request in flight is a first load or a
 * load more, and sets the screen message model for loading, for a list result and for a failure.
 * Subclasses build the rows, send the requests and say which request codes are list requests.
 */
package dev.elsazo.android.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import dev.elsazo.android.data.ElsazoListRowModel
import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.widget.data.MessageModel

/**
 * Paging: the first request starts at generateFirstRequestUrl(), each list response gives
 * (hasRows, nextHref) and the next load-more request uses that href as nextApiUrl.
 */
abstract class ElsazoListViewModel<LRM : ElsazoListRowModel>(application: Application) :
    ElsazoViewModel(application) {

    /**
     * Subclasses publish rows here; the scroll listener reads the last one.
     */
    val _adapterRows = MutableLiveData<List<LRM>>()
    val adapterRows: LiveData<List<LRM>> = _adapterRows

    /**
     * The URL the next request should use: first the first-page URL, then the href from each
     * response, and null when a response gives none.
     */
    var nextApiUrl: String? = null
    val emptyMessageModel = MessageModel(0)
    /**
     * True while a load-more request is in flight; it decides whether a failure goes to the last
     * row or to the screen message.
     */
    private var loadMore = false

    abstract fun isListRequest(requestCode: Int): Boolean
    abstract fun generateFirstRequestUrl(): String?
    abstract fun sendProperRequest()
    abstract suspend fun <T> handleListResponse(responseBody: T, requestCode: Int): Pair<Boolean, String?>
    abstract fun updateLoadMoreRow(lastRow: ElsazoListRowModel)
    abstract fun isLoadMoreRow(lastRow: ElsazoListRowModel): Boolean

    open fun sendLoadMoreRequest() = sendProperRequest()

    fun isLoadMoreRequest() = loadMore

    /** Asks for the next page once the list is scrolled to its end and ends with a load-more row. */
    val loadMoreRecyclerListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val lastRow = adapterRows.value?.lastOrNull() ?: return
            // Loads more only when nothing is showing as loading, the list cannot scroll further
            // down and its last row is a load-more row; this check runs on every scroll event.
            if (showLoading.value != true && !recyclerView.canScrollVertically(1) && isLoadMoreRow(lastRow)) {
                loadMore = true
                sendLoadMoreRequest()
            }
        }
    }

    override fun sendServerRequest(isOnReload: Boolean) {
        // A null first URL aborts the whole refresh and leaves every field unchanged.
        nextApiUrl = generateFirstRequestUrl() ?: return
        loadMore = false
        // Content already on screen keeps showing while it is refreshed.
        if (adapterRows.value.isNullOrEmpty() || messageModel.value?.state != 3) {
            _messageModel.value = loadingMessageModel
        }
        sendProperRequest()
    }

    /**
     * Passes isOnReload as true.
     */
    fun sendFirstRequestAgain() = sendServerRequest(true)

    override suspend fun <T> onResponseGot(data: T, requestCode: Int, responseCode: Int) {
        // Responses to other requests are ignored here.
        if (!isListRequest(requestCode)) return
        // Example: a page with rows and href h gives message state 3 and nextApiUrl h; a page
        // without rows gives the empty message and whatever href it returned.
        val (hasRows, nextHref) = handleListResponse(data, requestCode)
        nextApiUrl = nextHref
        loadMore = false
        _messageModel.value = if (hasRows) MessageModel(3) else emptyMessageModel
    }

    override fun onRequestFailed(errorModel: ErrorModel) {
        if (isListRequest(errorModel.requestCode)) {
            // A failed load more leaves the screen message alone and lets the subclass update the
            // last row, so the rows already shown stay.
            if (loadMore) adapterRows.value?.lastOrNull()?.let { updateLoadMoreRow(it) }
            else _messageModel.value = errorModel.messageModel
            loadMore = false
        }
        // Every failure, list or not, also reaches the subclass.
        handleErrorInChild(errorModel)
    }
}
