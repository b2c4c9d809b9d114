package com.drariza.heyatonline.utils

import android.content.Context
import com.drariza.heyatonline.data.Archive
import com.drariza.heyatonline.data.local.AppListRowModel
import com.drariza.heyatonline.data.response.ResponseBody
import ir.heyatonline.android.R

/**
 * Builds archive rows: for each day that has items, a header spanning spanCount columns followed
 * by that day's program rows. Returns the rows and the next-page URL, or null when there is none.
 */
suspend fun makeArchiveListReady(
    context: Context,
    archiveList: ResponseBody.ArchiveList,
    appendToPreviousRows: Boolean,
    previousRows: List<Any>?,
):Pair<ArrayList<Any>, String?> {
    val rowsList = ArrayList<Any>()
    val spanCount = context.resources.getInteger(R.integer.archive_span_count)
    archiveList.data?.forEach { archiveDays ->
        //append headers
        archiveDays.items?.let { programs : List<Archive.ListModel> ->
            rowsList.add(
                AppListRowModel.Header(
                    spanCount,
                    text = LocalUtils.persianDigits("${archiveDays.dayOfWeek} - ${archiveDays.date}"),
                    id = archiveDays.date.orEmpty()
                )
            )
            //append items
            rowsList.addAll(programs.map { ListUtils.getProgramRowModel(it, archiveDays.date.orEmpty(), true) })
        }
    }
    //If is load more append to previous rows
    if (appendToPreviousRows) {
        val firstProgram =
           rowsList.firstOrNull { (it as AppListRowModel).type == 205 } as AppListRowModel.Program?
        val lastProgram =
            previousRows?.lastOrNull { (it as AppListRowModel).type == 205 } as AppListRowModel.Program?
        //Since app display every archive date under one big header,
        //if next rows with the same date as previous ones are loaded, should remove repetitive one.
        if (firstProgram?.headerId == lastProgram?.headerId) {
            // Row 0 is always a header here, since each day adds its header before its programs.
            // It is dropped when the new page's first program shares a headerId with the last
            // program already shown, so one date keeps a single header.
            rowsList.removeAt(0)
        }
        // Merging happens after the duplicate header is removed, so the check only looks at newly
        // built rows.
        DataProviderUtils.addPreviousItems(previousRows, rowsList)
    }
    //Add load more if links are available
    val nextPageUrl = archiveList.links?.firstOrNull { it.type == "next" }?.url
    // An empty next URL counts as no next page. The load-more row is added last, after any merged
    // previous rows.
    if (!nextPageUrl.isNullOrEmpty()) {
        rowsList.add(DataProviderUtils.getLoadMoreRow(spanCount))
    }
    return  Pair(rowsList, nextPageUrl)
}
