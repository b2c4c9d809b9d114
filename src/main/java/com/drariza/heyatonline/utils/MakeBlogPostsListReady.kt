/*
 * Turns a blog post list response into grid rows. Each row carries the post's detail API URL and
 * its date passed through LocalUtils.persianDigits. Earlier rows are merged in only for load-more
 * requests, and a load-more row is added whenever a next link exists.
 */
package com.drariza.heyatonline.utils

import com.drariza.heyatonline.data.local.AppListRowModel
import com.drariza.heyatonline.data.response.ResponseBody

suspend fun makeBlogPostsListReady(
    responseBody: ResponseBody.BlogPostsList,
    isLoadMoreRequest: Boolean,
    spanCount: Int,
    previousRows: List<Any>?
): Pair<ArrayList<Any>, String?> {
    val rowsList = ArrayList<Any>()
    responseBody.items?.let { items ->
        rowsList.addAll(items.mapIndexed { index, _ ->
            val blogUrl = items[index].apiAction.firstOrNull { apiAction ->
                apiAction.type == "detail"
            }?.url.orEmpty()

            AppListRowModel.BlogPost(
                blogPostModel = items[index],
                displayDate = LocalUtils.persianDigits(items[index].displayDate).orEmpty(),
                detailApi = blogUrl,
                spanSize = if (index == 0 && !isLoadMoreRequest) spanCount else 1
            )
        })
    }
    if (isLoadMoreRequest) DataProviderUtils.addPreviousItems(previousRows, rowsList)
    //Add load more if links are available
    val nextPageUrl = responseBody.links?.firstOrNull { it.type == "next" }?.url
    if (!nextPageUrl.isNullOrEmpty()) {
        rowsList.add(DataProviderUtils.getLoadMoreRow(spanCount))
    }
    return Pair(rowsList, nextPageUrl)
}
