/*
 * Rebuilds the online-user text of each ProgramInfo row from the count. The safe cast sends every
 * other row, including nulls, through unchanged, and a null list becomes empty.
 */
package com.drariza.heyatonline.utils

import android.content.Context
import com.drariza.heyatonline.data.local.AppListRowModel

fun updateHeyatOnlineUserCount(
    rows: List<AppListRowModel?>?,
    context: Context,
    onlineUserCount: Int
): List<AppListRowModel?> {
    return rows
        ?.map {
            (it as? AppListRowModel.ProgramInfo)
                ?.copy(onlineUserCount = DataProviderUtils.getOnlineUserText(context, onlineUserCount))
                ?: it
        } ?: emptyList()
}
