/*
 * Gson model of a link: "href" maps to url and "rel" to type.
 */
package com.drariza.heyatonline.data.response

import com.google.gson.annotations.SerializedName

data class ActionApiInfo(
    @SerializedName("href") val url: String? = null,
    @SerializedName("rel") val type: String? = null
)
