/*
 * Gson model of related archive items plus their "_links" entries.
 */
package com.drariza.heyatonline.data.response

import com.drariza.heyatonline.data.Archive
import com.google.gson.annotations.SerializedName

data class RelatedArchives(
    @SerializedName("items") val items: List<Archive.ListModel>? = null,
    @SerializedName("_links") val links: List<ActionApiInfo>? = null
)
