/*
 * Builds haram detail rows by formatting the online-user count as text and appending what
 * ListUtils.getHaramInfo returns for the model, that text and the span size.
 */
package com.drariza.heyatonline.utils

import android.content.Context
import com.drariza.heyatonline.data.HaramModel

internal fun makeHaramInfoRowsReady(
    haramModel: HaramModel.Detail,
    spanSize: Int,
    context: Context
): List<Any> {

    val dataList = mutableListOf<Any>()


    val onlineUserText = DataProviderUtils.getOnlineUserText(context, haramModel.onlineUserInfo.count)
    dataList += ListUtils.getHaramInfo(haramModel, onlineUserText, spanSize)

    return dataList
}
