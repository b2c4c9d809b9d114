/*
 * Builds rows for a further archive page: each item becomes a program row with an empty header id,
 * then the earlier rows are merged in through addPreviousItems.
 */
package com.drariza.heyatonline.utils

import com.drariza.heyatonline.data.response.ResponseBody

suspend fun makeArchiveLoadMoreReady(
    archiveList: ResponseBody.ArchiveLoadMore,
    previousRows: List<Any>?,
    spanSize: Int
): Pair<ArrayList<Any>, String?> {
    val rowsList = ArrayList<Any>()
    rowsList.addAll(archiveList.data.orEmpty().map {
        ListUtils.getProgramRowModel(it, "", false)
    })
    //Add to previous items
    DataProviderUtils.addPreviousItems(previousRows,rowsList)
    val nextPageUrl = archiveList.links?.firstOrNull { it.type == "next" }?.url
    // A null or empty next URL adds no load-more row.
    if (!nextPageUrl.isNullOrEmpty()) rowsList.add(DataProviderUtils.getLoadMoreRow(spanSize))

    return Pair(rowsList,nextPageUrl)
}
