/*
 * Gson model grouping archive items under one day, with the weekday and date kept as raw strings.
 */
package com.drariza.heyatonline.data.response

import com.drariza.heyatonline.data.Archive
import com.google.gson.annotations.SerializedName

data class ArchiveListData(
    @SerializedName("dayOfWeek") val dayOfWeek: String? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("archives") val items: List<Archive.ListModel>? = null
)
