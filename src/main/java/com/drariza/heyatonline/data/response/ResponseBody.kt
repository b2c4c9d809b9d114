/*
 * Gson models for API response bodies, grouped under one sealed class so a when over ResponseBody
 * can cover every response shape. Paged lists pair their items with "_links" entries of
 * ActionApiInfo. LiveList and ErrorModel sit inside the class but do not extend it, so they are
 * nested payloads rather than response variants.
 */
package com.drariza.heyatonline.data.response

import com.drariza.heyatonline.data.AdModel
import com.drariza.heyatonline.data.ApplicationModel
import com.drariza.heyatonline.data.Archive
import com.drariza.heyatonline.data.BlogPostModel
import com.drariza.heyatonline.data.HeyatModel
import com.drariza.heyatonline.data.SliderItemModel
import com.drariza.heyatonline.data.TabModel
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter here has a default, so Kotlin generates a no-arg constructor and
 * fields missing from the JSON keep these defaults.
 */
sealed class ResponseBody {
    data class InitConfig(
        @SerializedName("tabs") val tabs: List<TabModel>? = null,
        @SerializedName("applicationInfo") val applicationModel: ApplicationModel? = null
    ) : ResponseBody()

    /**
     * The first live screen arrives in one payload, with the plain heyat list nested as a
     * LiveList.
     */
    data class LiveFirstRequest(
        @SerializedName("sliders") val sliders: List<SliderItemModel>? = null,
        @SerializedName("ads") val ads: List<AdModel>? = null,
        @SerializedName("featuredHeyats") val featuredHeyats: List<HeyatModel.List>? = null,
        @SerializedName("onlineFeaturedHeyats") val onlineFeaturedHeyats: List<HeyatModel.List>? = null,
        @SerializedName("heyats") val heyats: LiveList? = null,
    ) : ResponseBody()

    /**
     * Not a ResponseBody subtype; here it appears only as the heyats field of LiveFirstRequest.
     */
    data class LiveList(
        @SerializedName("items") val items: List<HeyatModel.List>? = null,
        @SerializedName("_links") val links: List<ActionApiInfo>? = null
    )

    /**
     * defaultPosition reads 0 when the field is absent.
     */
    data class BlogTabs(
        @SerializedName("tabs") val tabs: List<TabModel>? = null,
        @SerializedName("defaultPosition") val defaultPosition: Int = 0
    ) : ResponseBody()

    data class BlogPostsList(
        @SerializedName("items") val items: List<BlogPostModel.List>? = null,
        @SerializedName("_links") val links: List<ActionApiInfo>? = null
    ) : ResponseBody()

    /**
     * result holds the command outcome; likeCount and isLiked fall back to 0 and false.
     */
    data class LikeHeyat(
        @SerializedName("commandResult") val result: CommandResultModel? = null,
        @SerializedName("likeCount") val likeCount: Int = 0,
        @SerializedName("isLiked") val isLiked: Boolean = false
    ) : ResponseBody()

    data class SearchResult(
        @SerializedName("items") val data: List<HeyatModel.List>? = null,
        @SerializedName("_links") val links: List<ActionApiInfo>? = null
    ) : ResponseBody()

    /**
     * Each item is a day group of archives, unlike ArchiveLoadMore, whose items are flat
     * Archive.ListModel entries.
     */
    data class ArchiveList(
        @SerializedName("items") val data: List<ArchiveListData>? = null,
        @SerializedName("_links") val links: List<ActionApiInfo>? = null
    ) : ResponseBody()

    data class ArchiveLoadMore(
        @SerializedName("items") val data: List<Archive.ListModel>? = null,
        @SerializedName("_links") val links: List<ActionApiInfo>? = null
    ) : ResponseBody()

    /**
     * Not a ResponseBody subtype; "displayMessage" maps to message, and code stays null when
     * absent.
     */
    data class ErrorModel(
        @SerializedName("code") val code: Int? = null,
        @SerializedName("displayMessage") val message: String? = null,
    )
}
