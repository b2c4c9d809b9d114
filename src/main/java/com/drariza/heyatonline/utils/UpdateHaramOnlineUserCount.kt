/*
 * Returns the rows with each HaramInfo's online-user text rebuilt from the given count. Other rows
 * and nulls stay as they are, and a null list gives an empty list.
 */
package com.drariza.heyatonline.utils

import android.content.Context
import com.drariza.heyatonline.data.local.AppListRowModel

fun updateHaramOnlineUserCount(
    rows: List<AppListRowModel?>?,
    context: Context,
    onlineUserCount: Int
): List<AppListRowModel?> {
    return rows
        ?.map {
            if (it is AppListRowModel.HaramInfo) {
                it.copy(onlineUserCount = DataProviderUtils.getOnlineUserText(context, onlineUserCount))
            } else {
                it
            }
        } ?: emptyList()
}
