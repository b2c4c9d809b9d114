/*
 * Turns a search response into list rows, mapping each result to a program row.
 * appendToPreviousRows decides whether previousRows are merged in. When it is false, the result
 * holds only this response's rows. A load-more row is added when a next link exists, and the rows
 * are returned with that url.
 */
package com.drariza.heyatonline.utils

import android.content.Context
import com.drariza.heyatonline.data.response.ResponseBody
import ir.heyatonline.android.R

suspend fun makeSearchResultReady(
    searchResult: ResponseBody.SearchResult,
    context: Context,
    appendToPreviousRows: Boolean,
    previousRows: List<Any>,
    spanSize: Int
): Pair<List<Any>, String?> {
    var nextPageParam: String? = null
    val rows = mutableListOf<Any>()

    if (!searchResult.data.isNullOrEmpty()) {
        val items = searchResult.data.map { heyat ->
            ListUtils.getProgramRowModel(
                heyat,
                DataProviderUtils.getOnlineUserText(
                    context,
                    heyat.onlineUsers
                ),
                LocalUtils.persianDigits(
                    context.getString(
                        R.string.program_display_date,
                        heyat.dateString,
                        heyat.startAtTime
                    )
                ).orEmpty(),
                200,
            )
        }
        rows.addAll(items)
    }
    // When this is false, previousRows is ignored entirely and the earlier results are dropped
    // from the output.
    if (appendToPreviousRows) {
        DataProviderUtils.addPreviousItems(previousRows, rows)
    }


    // Found the same way as the live list's link: the first link of type "next", or null. Because
    // the load-more row is added after the optional merge, it is always the final row.
    nextPageParam = searchResult.links?.find { it.type == "next" }?.url
    if (!nextPageParam.isNullOrEmpty()) {
        rows.add(DataProviderUtils.getLoadMoreRow(spanSize))
    }
    return rows to nextPageParam
}
