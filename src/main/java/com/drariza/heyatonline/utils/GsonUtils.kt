/*
 * Provides one Gson instance with default settings, built lazily on first use.
 */
package com.drariza.heyatonline.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonUtils {

    val gsonModel: Gson by lazy {
        GsonBuilder()
            .create()
    }

}
