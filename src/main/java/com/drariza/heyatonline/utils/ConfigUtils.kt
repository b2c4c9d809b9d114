/*
 * Stores one API path per tab type from the init-config response in shared preferences and reads
 * it back through named properties. saveApiUrls has to run first: until then, or for a tab type
 * never received, each property returns null.
 */
package com.drariza.heyatonline.utils

import com.drariza.heyatonline.data.TabModel
import com.drariza.heyatonline.data.response.ResponseBody

object ConfigUtils : SharedPreferencesUtils() {

    fun saveApiUrls(response: ResponseBody.InitConfig) {
        // A null tab list saves nothing, and values saved earlier stay in place.
        response.tabs?.forEach {
            saveApi(it)
        }
    }

    fun saveApi(tabModel: TabModel) {
        // Unknown types map to null and are skipped. Only the first link is stored, so a "Heyat"
        // tab with links [a, b] stores a's url under "liveApi".
        when (tabModel.type) {
            "BlogCategory" -> "blogApi"
            "Haram" -> "haramOnlineApi"
            "Heyat" -> "liveApi"
            "Contact" -> "contactUsApi"
            "Archive" -> "archiveApi"
            "Search" -> "search"
            else -> null
        }?.let { key ->
            tabModel.links?.firstOrNull()?.let {
                saveString(key, it.url)
            }
        }
    }

    val liveListUrl: String?
        get() = getApiUrl("liveApi")

    val haramListUrl: String?
        get() = getApiUrl("haramOnlineApi")

    val blogPagerUrl: String?
        get() = getApiUrl("blogApi")

    val contactUsUrl: String?
        get() = getApiUrl("contactUsApi")

    val searchUrl: String?
        get() = getApiUrl("search")

    val archiveUrl: String?
        get() = getApiUrl("archiveApi")

    fun getApiUrl(key: String): String? {
        return getString(key, null)
    }

}
