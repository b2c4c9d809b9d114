/*
 * Turns server response bodies and detail models into lists of AppListRowModel rows for the app's
 * list screens, usually paired with a next-page link. Most suspend members run the imported
 * top-level function of the same name inside coroutineScope and cast its untyped result, often
 * passing arguments in a different order than their own parameters. makeArchiveInfoRowsReady
 * instead builds its rows here. Paging follows one pattern: a builder appends a LoadMore row when
 * a next link exists, and addPreviousItems later puts the old rows in front of a new page and
 * drops that old trailing LoadMore row.
 */
package com.drariza.heyatonline.utils

import android.content.Context
import com.drariza.heyatonline.data.AdModel
import com.drariza.heyatonline.data.Archive
import com.drariza.heyatonline.data.BlogPostModel
import com.drariza.heyatonline.data.HaramModel
import com.drariza.heyatonline.data.HeyatModel
import com.drariza.heyatonline.data.TabModel
import com.drariza.heyatonline.data.local.AppListRowModel
import com.drariza.heyatonline.data.response.ResponseBody
import com.drariza.heyatonline.utils.makeBlogTabsReady as makeBlogTabsReadyBlock
import com.drariza.heyatonline.utils.makeBlogPostsListReady as makeBlogPostsListReadyBlock
import com.drariza.heyatonline.utils.makeBlogDetailContentReady as makeBlogDetailContentReadyBlock
import com.drariza.heyatonline.utils.makeLiveListReady as makeLiveListReadyBlock
import com.drariza.heyatonline.utils.makeLiveRowsReady as makeLiveRowsReadyBlock
import com.drariza.heyatonline.utils.makeHaramsListReady as makeHaramsListReadyBlock
import com.drariza.heyatonline.utils.makeSearchResultReady as makeSearchResultReadyBlock
import com.drariza.heyatonline.utils.makeArchiveListReady as makeArchiveListReadyBlock
import com.drariza.heyatonline.utils.makeHeyatDetailInfoRowsReady as makeHeyatDetailInfoRowsReadyBlock
import com.drariza.heyatonline.utils.makeHaramInfoRowsReady as makeHaramInfoRowsReadyBlock
import com.drariza.heyatonline.utils.updateHaramOnlineUserCount as updateHaramOnlineUserCountBlock
import com.drariza.heyatonline.utils.updateHeyatOnlineUserCount as updateHeyatOnlineUserCountBlock
import com.drariza.heyatonline.utils.makeArchiveLoadMoreReady as makeArchiveLoadMoreReadyBlock
import com.drariza.heyatonline.utils.updateLikeButtonState as updateLikeButtonStateBlock
import dev.elsazo.android.data.ElsazoFragmentPagerItemModel
import dev.elsazo.android.widget.data.MessageModel
import ir.heyatonline.android.R
import kotlinx.coroutines.coroutineScope

object DataProviderUtils {
    suspend fun makeBlogTabsReady(tabs: List<TabModel>?): List<ElsazoFragmentPagerItemModel>? = coroutineScope {
        makeBlogTabsReadyBlock(tabs)
    }

    suspend fun makeBlogPostsListReady(
        dataBody: ResponseBody.BlogPostsList,
        rowsList: List<AppListRowModel>?,
        spanCount: Int,
        hasMoreItem: Boolean,
    ) = coroutineScope {
        // The cast fixes the return type as rows plus next-page link; if the block returns another
        // shape, this throws ClassCastException at runtime, not at compile time.
        makeBlogPostsListReadyBlock(dataBody, hasMoreItem, spanCount, rowsList) as Pair<List<AppListRowModel>, String?>
    }

    suspend fun makeBlogDetailContentReady(data: BlogPostModel.Detail) = coroutineScope {
        makeBlogDetailContentReadyBlock(data)
    }

    suspend fun makeLiveListReady(
        context: Context,
        dataBody: ResponseBody.LiveFirstRequest
    ) = coroutineScope {
        makeLiveListReadyBlock(context, dataBody) as Pair<List<AppListRowModel>, String?>
    }

    fun getAdsSliders(
        key: String,
        adsItemMap: Map<String, List<AdModel>>?,
        spanCount: Int
    ): AppListRowModel.Slider.Ads? {
        // Yields null when the map is null, the key is absent or its list is empty, so callers can
        // skip the slider row; otherwise each ad becomes one SliderItem.Ad and the key is kept on
        // the row.
        return adsItemMap?.get(key)?.takeIf { it.isNotEmpty() }?.let {
            AppListRowModel.Slider.Ads(it.map { AppListRowModel.SliderItem.Ad(it) }, spanCount, key)
        }
    }

    fun getOnlineUserText(context: Context, onlineCount: Int): String? =
        if (onlineCount > 0) {
            LocalUtils.persianDigits(
                context.getString(
                    R.string.program_online_users_count,
                    onlineCount
                )
            )
        } else null

    suspend fun makeLiveRowsReady(
        context: Context,
        initialData: ResponseBody.LiveList,
        rowsList: List<AppListRowModel>?,
        spanCount: Int,
    ) = coroutineScope {
        // orEmpty turns a null rowsList into an empty list, so the block always receives a
        // non-null list here.
        makeLiveRowsReadyBlock(initialData, context, rowsList.orEmpty(), spanCount) as Pair<List<AppListRowModel>, String?>
    }

    suspend fun makeHaramsListReady(context: Context, data: List<*>) =
        coroutineScope {
            // This unchecked cast does not inspect the elements, so a list of another element type
            // fails only later, when an element is read as HaramModel.List.
            makeHaramsListReadyBlock(data as List<HaramModel.List>, context)
        }

    suspend fun makeSearchResultReady(
        context: Context,
        dataBody: ResponseBody.SearchResult,
        hasMoreItem: Boolean,
        rowsList: List<AppListRowModel>?,
        spanCount: Int,
    ) = coroutineScope {
        makeSearchResultReadyBlock(dataBody, context, hasMoreItem, rowsList.orEmpty(), spanCount) as Pair<List<AppListRowModel>, String?>
    }

    suspend fun makeArchiveListReady(
        context: Context,
        dataBody: ResponseBody.ArchiveList,
        hasMoreItem: Boolean,
        rowsList: List<AppListRowModel>?
    ) = coroutineScope {
        makeArchiveListReadyBlock(context, dataBody, hasMoreItem, rowsList) as Pair<List<AppListRowModel>, String?>
    }

    suspend fun makeHeyatDetailInfoRowsReady(
        context: Context,
        data: HeyatModel.Detail
    ) = coroutineScope {
        makeHeyatDetailInfoRowsReadyBlock(context, data) as Pair<List<AppListRowModel>, String?>
    }

    suspend fun makeHaramInfoRowsReady(
        context: Context,
        data: HaramModel.Detail,
        spanCount: Int
    ) = coroutineScope {
        makeHaramInfoRowsReadyBlock(data, spanCount, context) as List<AppListRowModel>
    }

    suspend fun updateHaramOnlineUserCount(
        context: Context,
        onlineUser: Int,
        rowList: List<AppListRowModel>?
    ) = coroutineScope {
        updateHaramOnlineUserCountBlock(rowList, context, onlineUser) as List<AppListRowModel>
    }

    suspend fun updateHeyatOnlineUserCount(
        context: Context,
        onlineCount: Int,
        rowsList: List<AppListRowModel>?
    ) = coroutineScope {
        updateHeyatOnlineUserCountBlock(rowsList, context, onlineCount) as List<AppListRowModel>
    }

    suspend fun makeArchiveInfoRowsReady(
        context: Context,
        data: Archive.DetailModel
    ) = coroutineScope {
        // Rows come out in fixed order: program info, heyat info, then an optional header with
        // related archive rows, then an optional LoadMore row.
        val rowsList = mutableListOf<AppListRowModel>()
        val spanCount =
            context.resources.getInteger(R.integer.heyat_detail_span_count)
        rowsList.add(
            ListUtils.getProgramInfo(
                archive = data,
                downloadInfoList = data.qualities,
                shareText = context.getString(
                    R.string.share_program_text,
                    data.title,
                    ConnectionUtils.getArchiveShareUrl(data.id)
                ),
                spanSize = spanCount
            )
        )

        rowsList.add(ListUtils.getHeyatInfo(data, spanCount))

        // The related section, header included, is added only when relatedArchive and its items
        // are non-null and items is non-empty.
        data.relatedArchive?.items?.takeIf { it.isNotEmpty() }?.let {
            rowsList.add(
                AppListRowModel.Header(
                    spanCount,
                    R.string.title_row_archive
                )
            )
            rowsList.addAll(it.map { ListUtils.getProgramRowModel(it, "", false) })
        }

        // Takes the url of the first link whose type is "next"; no such link, or null links, gives
        // null.
        val nextPageLink = data.relatedArchive?.links?.find { it.type == "next" }?.url

        // A null or empty link adds no LoadMore row, so with relatedArchive null the result is two
        // rows and a null link.
        if (!nextPageLink.isNullOrEmpty()) rowsList.add(getLoadMoreRow(spanCount))

        Pair(rowsList, nextPageLink)
    }

    suspend fun makeArchiveLoadMoreReady(
        nextPageData: ResponseBody.ArchiveLoadMore,
        rowsList: List<AppListRowModel>?,
        spanCount: Int
    ) = coroutineScope {
        makeArchiveLoadMoreReadyBlock(nextPageData, rowsList, spanCount) as Pair<List<AppListRowModel>, String?>
    }

    suspend fun updateLikeButtonState(
        rowList: List<AppListRowModel>?,
        likeCount: Int?,
        isLiked: Boolean?,
        enabled: Boolean
    ) = coroutineScope {
        updateLikeButtonStateBlock(rowList, likeCount, isLiked, enabled) as List<AppListRowModel>
    }

    suspend fun addPreviousItems(
        previousData: List<Any>?,
        newData: MutableList<Any>?
    ): Unit = coroutineScope {
        // Mutates newData in place; a null previousData or null newData leaves everything
        // unchanged.
        previousData?.let { oldData ->
            newData?.addAll(0, previousData)
            val isLoadMoreDisplayed = hasLoadMoreRow(previousData)
            if (isLoadMoreDisplayed) {
                // After the insert at index 0, the old rows fill indexes 0 to oldData.size - 1, so
                // this removes the old last row. Example: old [A, B, LoadMore] and new [C, D]
                // become [A, B, LoadMore, C, D], then removing index 2 gives [A, B, C, D].
                newData?.removeAt(oldData.size - 1)
            }
        }
    }

    suspend fun hasLoadMoreRow(rows: List<Any>) = coroutineScope {
        // For an empty list lastIndex is -1 and getOrNull returns null, so the result is false
        // rather than an exception.
        rows.getOrNull(rows.lastIndex) is AppListRowModel.LoadMore
    }

    suspend fun getLoadMoreRow(spanCount: Int): AppListRowModel = coroutineScope {
        // The same LoadMore row is what makeArchiveInfoRowsReady appends and what hasLoadMoreRow
        // looks for at the end of a list.
        AppListRowModel.LoadMore(MessageModel(1), spanCount)
    }
}
