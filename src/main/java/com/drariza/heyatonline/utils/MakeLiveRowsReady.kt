/*
 * Builds the rows for a later page of the live list. Each response item becomes a program row, the
 * result is merged with previousRows through DataProviderUtils.addPreviousItems, and a load-more
 * row is appended when the response links to a next page. The rows are returned with that next
 * url.
 */
package com.drariza.heyatonline.utils

import android.content.Context
import com.drariza.heyatonline.data.response.ResponseBody
import ir.heyatonline.android.R

suspend fun makeLiveRowsReady(
    responseBody: ResponseBody.LiveList,
    context: Context,
    previousRows: List<Any>,
    spanSize: Int
): Pair<List<Any>, String?> {
    var nextPageParam: String? = null
    val rows = mutableListOf<Any>()


    if (!responseBody.items.isNullOrEmpty()) {
        val items = responseBody.items.map { heyat ->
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
    // Runs even when this page has no items, and always before the load-more row is added.
    DataProviderUtils.addPreviousItems(previousRows, rows)
    nextPageParam = responseBody.links?.find { it.type == "next" }?.url
    // The load-more row is appended after the merge, so it ends up last. An empty or missing url
    // adds no such row.
    if (!nextPageParam.isNullOrEmpty()) {
        rows.add(DataProviderUtils.getLoadMoreRow(spanSize))
    }
    return rows to nextPageParam
}
