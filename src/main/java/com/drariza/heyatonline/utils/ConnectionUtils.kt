/*
 * Builds request paths, using the stored config value when there is one and a fixed relative path
 * otherwise, and builds share links from numeric ids.
 */
package com.drariza.heyatonline.utils

import dev.elsazo.android.utils.ElsazoConnectionUtils

object ConnectionUtils : ElsazoConnectionUtils() {

    fun getLiveListUrl() = ConfigUtils.liveListUrl ?: "heyat"

    /**
     * The getter reads ConfigUtils on every access, so a config saved later takes effect.
     */
    val haramsListUrl get() = ConfigUtils.haramListUrl ?: "haram"

    fun getBlogPagerUrl() = ConfigUtils.blogPagerUrl ?: "blogcategory"

    fun getShareUrl(id: Long) = "https://share.example/heyat/$id"

    fun getArchiveShareUrl(id: Long) = "https://share.example/archive/$id"

    val postContactUsMessageUrl get() = ConfigUtils.contactUsUrl ?: "contact"

    fun getSharePostUrl(id: Long) = "https://share.example/blog/$id"

    /**
     * The query is appended as given. With nothing stored, "abc" gives "search?q=abc".
     */
    fun getSearchUrl(query: String) = "${ConfigUtils.searchUrl ?: "search"}?q=$query"

    fun getArchiveUrl() = ConfigUtils.archiveUrl ?: "archive/list"

    val initConfigUrl get() = "tabs"

}
