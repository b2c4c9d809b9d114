/*
 * Wraps each haram list entry in a row model that pairs it with its formatted online-user text,
 * keeping input order.
 */
package com.drariza.heyatonline.utils

import android.content.Context
import com.drariza.heyatonline.data.HaramModel
import com.drariza.heyatonline.data.local.AppListRowModel

internal fun makeHaramsListReady(
    body: List<HaramModel.List>?,
    context: Context
): List<AppListRowModel.Haram>? {
    // A null body returns null, and an empty body returns an empty list.
    return body?.run {
        val tempDataList = arrayListOf<AppListRowModel.Haram>()

        tempDataList.addAll(
            map {
                AppListRowModel.Haram(
                    data = it,
                    onlineUserCount = DataProviderUtils.getOnlineUserText(context, it.onlineUsersCount)
                )
            }
        )
        tempDataList
    }
}
