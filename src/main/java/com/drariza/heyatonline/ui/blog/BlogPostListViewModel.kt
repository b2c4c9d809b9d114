/*
 * Pages through the blog posts of one tab. The first request uses the given URL, each later one
 * uses the next-page URL from the previous response, and every response is merged into the adapter
 * rows. Clicking a post row emits a navigation action with that post's detail API.
 */
package com.drariza.heyatonline.ui.blog

import android.app.Application
import com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter
import com.drariza.heyatonline.data.local.AppListRowModel
import com.drariza.heyatonline.data.local.UiAction
import com.drariza.heyatonline.data.response.ResponseBody
import com.drariza.heyatonline.network.AppApi
import com.drariza.heyatonline.ui.base.BaseListViewModel
import com.drariza.heyatonline.utils.DataProviderUtils
import ir.heyatonline.android.R

class BlogPostListViewModel(
    application: Application,
    private val apiFirstRequestUrl: String
) : BaseListViewModel<AppListRowModel>(application) {

    override fun isListRequest(requestCode: Int) = requestCode == 301

    override fun generateFirstRequestUrl() = apiFirstRequestUrl

    override fun sendProperRequest() {
        // When no next-page URL is known, no request is sent.
        nextApiUrl?.apply {
            sendRequest(AppApi.retrofitService.getBlogPostsAsync(this), 301)
        }
    }

    override suspend fun <T> handleListResponse(
        response: T,
        requestCode: Int
    ): Pair<Boolean, String?> = if (response is ResponseBody.BlogPostsList) {
        // Gets the current rows, the span count and whether this is a load-more request, and
        // returns the new row list with the next page URL.
        val (adapterRowList, nextPageUrl) = DataProviderUtils.makeBlogPostsListReady(
            response,
            adapterRows.value,
            applicationContext.resources.getInteger(R.integer.blog_posts_span_count),
            isLoadMoreRequest()
        )
        _adapterRows.value = adapterRowList
        // Success means at least one row exists after the merge, so an empty first page counts as
        // failed.
        val isRequestSuccess = adapterRows.value.isNullOrEmpty().not()
        Pair(isRequestSuccess, nextPageUrl)
    } else {
        throw IllegalStateException("Request Code $requestCode is not being handled yet by the ContentsListViewModel")
    }

    val rowClickListener by lazy {
        AppBaseDynamicAdapter.RowClickListener { data ->
            if (data is AppListRowModel.BlogPost) _uiAction.value =
                UiAction.BlogPostList.NavigateToBlogPostDetail(data.detailApi)
        }
    }

    fun customizeMessageModels() {
        loadingMessageModel.descriptionTextRes = R.string.message_loading_blog_posts
        emptyMessageModel.descriptionTextRes = R.string.message_empty_blog_posts
    }

    /**
     * Placed last so every property above is set before the first request; the message texts are
     * set first so the loading state already shows blog wording.
     */
    init {
        customizeMessageModels()
        sendServerRequest(false)
    }
}
