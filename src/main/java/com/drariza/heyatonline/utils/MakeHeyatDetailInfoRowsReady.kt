/*
 * Assembles heyat detail rows in order (program info, heyat info, an archive header, archive rows,
 * a load-more row) and returns them with the next archive page URL.
 */
package com.drariza.heyatonline.utils

import android.content.Context
import com.drariza.heyatonline.data.HeyatModel
import com.drariza.heyatonline.data.local.AppListRowModel
import ir.heyatonline.android.R

internal suspend fun makeHeyatDetailInfoRowsReady(
    context: Context,
    heyatModel: HeyatModel.Detail
): Pair<List<Any?>, String?> {

    val dataList = mutableListOf<Any?>()


    val spanSize = context.resources.getInteger(R.integer.heyat_detail_span_count)

    val onlineUserText =
        DataProviderUtils.getOnlineUserText(context, heyatModel.onlineUserInfo.count)
    val shareText = context.getString(
        R.string.share_program_text,
        heyatModel.programTitle,
        ConnectionUtils.getShareUrl(heyatModel.id)
    )

    dataList += ListUtils.getProgramInfo(heyatModel, onlineUserText, shareText, spanSize)


    dataList += ListUtils.getHeyatInfo(heyatModel, spanSize)

    // The header appears only when archive items exist, so a null or empty archive gives neither
    // header nor rows.
    if (heyatModel.archives.items.orEmpty().isNotEmpty())
        dataList += AppListRowModel.Header(
            spanSize,
            R.string.title_row_archive
        )

    dataList.addAll(heyatModel.archives.items.orEmpty().map {
        ListUtils.getProgramRowModel(it, "", false)
    })

    val nextApi = heyatModel.archives.links
        ?.firstOrNull { link -> link.type == "next" }
        ?.url

    // The load-more row appears only for a non-empty "next" URL, and that URL, possibly null, is
    // returned for fetching further pages.
    if (!nextApi.isNullOrEmpty()) dataList += DataProviderUtils.getLoadMoreRow(spanSize)

    return Pair(dataList, nextApi)
}
