/*
 * Gson model of a command outcome, carrying success plus an optional error message.
 */
package com.drariza.heyatonline.data.response

import com.google.gson.annotations.SerializedName

/**
 * successful reads false when "succeeded" is missing.
 */
data class CommandResultModel(
    @SerializedName("succeeded") val successful: Boolean = false,
    @SerializedName("errorMessage") val errorMessage: String? = null
)
