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
import dev.elsazo.android.data.ElsazoFragmentPagerItemModel
import dev.elsazo.android.widget.data.MessageModel
import ir.heyatonline.android.R
import kotlinx.coroutines.coroutineScope

object DataProviderUtils {
    suspend fun makeBlogTabsReady(tabs: List<TabModel>): List<ElsazoFragmentPagerItemModel> = coroutineScope {
        makeBlogTabsReadyBlock(tabs)
    }

    suspend fun makeBlogPostsListReady(
        dataBody: ResponseBody.BlogPostsList,
        rowsList: MutableList<AppListRowModel>,
        integer: Int,
        hasMoreItem: Boolean,
    ) = coroutineScope {
        makeBlogPostsListReadyBlock(dataBody, hasMoreItem, integer, rowsList)
    }

    suspend fun makeBlogDetailContentReady(data: BlogPostModel.Detail) = coroutineScope {
        makeBlogDetailContentReadyBlock(data)
    }

    suspend fun makeLiveListReady(
        context: Context,
        dataBody: ResponseBody.LiveFirstRequest
    ) = coroutineScope {
        makeLiveListReadyBlock(context, dataBody)
    }

    fun getAdsSliders(
        key: String,
        adsItemMap: Map<String, List<AdModel>>?,
        spanCount: Int
    ): AppListRowModel.Slider.Ads? {
        // A null map, a missing key or an empty list all give null, so no empty slider row is
        // built.
        return adsItemMap?.get(key)?.takeIf { it.isNotEmpty() }?.let {
            AppListRowModel.Slider.Ads(it.map { AppListRowModel.SliderItem.Ad(it) }, spanCount, key)
        }
    }

    /**
     * A zero or negative count gives null. Digits are converted only after the count is placed
     * into the string.
     */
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
        rowsList: MutableList<AppListRowModel>,
        integer: Int,
    ) = coroutineScope {
        makeLiveRowsReadyBlock(initialData, context, rowsList, integer)
    }

    suspend fun makeHaramsListReady(context: Context, data: List<HaramModel.List>) =
        coroutineScope {
            makeHaramsListReadyBlock(data, context)
        }

    suspend fun makeSearchResultReady(
        context: Context,
        dataBody: ResponseBody.SearchResult,
        hasMoreItem: Boolean,
        rowsList: MutableList<AppListRowModel>,
        integer: Int,
    ) = coroutineScope {
        makeSearchResultReadyBlock(dataBody, context, hasMoreItem, rowsList, integer)
    }

    suspend fun makeArchiveListReady(
        context: Context,
        dataBody: ResponseBody.ArchiveList,
        hasMoreItem: Boolean,
        rowsList: MutableList<AppListRowModel>
    ) = coroutineScope {
        makeArchiveListReadyBlock(context, dataBody, hasMoreItem, rowsList)
    }

    suspend fun makeHeyatDetailInfoRowsReady(
        context: Context,
        data: HeyatModel.Detail
    ) = coroutineScope {
        makeHeyatDetailInfoRowsReadyBlock(context, data)
    }

    suspend fun makeHaramInfoRowsReady(
        context: Context,
        data: HaramModel.Detail,
        spanCount: Int
    ) = coroutineScope {
        makeHaramInfoRowsReadyBlock(data, spanCount, context)
    }

    suspend fun updateHaramOnlineUserCount(
        context: Context,
        onlineUser: Int,
        rowList: MutableList<AppListRowModel>
    ) = coroutineScope {
        updateHaramOnlineUserCountBlock(rowList, context, onlineUser)
    }

    suspend fun updateHeyatOnlineUserCount(
        context: Context,
        onlineCount: Int,
        rowsList: MutableList<AppListRowModel>
    ) = coroutineScope {
        updateHeyatOnlineUserCountBlock(rowsList, context, onlineCount)
    }

    /**
     * Returns the rows paired with the next-page URL. Rows come in a fixed order: program info,
     * heyat info, then the related archives, then the load-more row.
     */
    suspend fun makeArchiveInfoRowsReady(
        context: Context,
        data: Archive.DetailModel
    ) = coroutineScope {
        val rowsList = mutableListOf<AppListRowModel>()
        val spanCount =
            context.resources.getInteger(R.integer.heyat_detail_span_count)
        rowsList.add(
            ListUtils.getProgramInfo(
                programDetail = data,
                qualities = data.qualities,
                shareText = context.getString(
                    R.string.share_program_text,
                    data.title,
                    ConnectionUtils.getArchiveShareUrl(data.id)
                ),
                spanCount = spanCount
            )
        )

        rowsList.add(ListUtils.getHeyatInfo(data, spanCount))

        // The header and related rows are added only together, so an empty or missing related list
        // adds no orphan header.
        data.relatedArchive?.items?.takeIf { it.isNotEmpty() }?.let {
            rowsList.add(
                AppListRowModel.Header(
                    spanCount,
                    R.string.title_row_archive
                )
            )
            rowsList.addAll(it.map { ListUtils.getProgramRowModel(it, "", false) })
        }

        // Takes the URL of the first link typed "next". It is null when there is no related
        // archive or no such link.
        val nextPageLink = data.relatedArchive?.links?.find { it.type == "next" }?.url

        // A load-more row is shown only when there is a non-empty next-page URL to fetch.
        if (!nextPageLink.isNullOrEmpty()) rowsList.add(getLoadMoreRow(spanCount))

        Pair(rowsList, nextPageLink)
    }

    suspend fun makeArchiveLoadMoreReady(
        nextPageData: ResponseBody.ArchiveLoadMore,
        rowsList: MutableList<AppListRowModel>,
        integer: Int
    ) = coroutineScope {
        makeArchiveLoadMoreReadyBlock(nextPageData, rowsList, integer)
    }

    suspend fun updateLikeButtonState(
        rowList: MutableList<AppListRowModel>,
        rowIndex: Int?,
        isLiked: Boolean?,
        fromAdapter: Boolean
    ) = coroutineScope {
        updateLikeButtonStateBlock(rowList, rowIndex, isLiked, fromAdapter)
    }

    /**
     * Prepends the previous rows to newData. If previousData is null, newData is left as is; if
     * newData is null, nothing changes.
     */
    suspend fun addPreviousItems(
        previousData: MutableList<AppListRowModel>?,
        newData: MutableList<AppListRowModel>?
    ): Unit = coroutineScope {
        previousData?.let { oldData ->
            newData?.addAll(0, previousData)
            val isLoadMoreDisplayed = hasLoadMoreRow(previousData)
            if (isLoadMoreDisplayed) {
                // The old trailing LoadMore row now sits at index oldData.size - 1 of newData, so
                // it is dropped and only the new page's own trailing row stays. With 5 old rows
                // ending in LoadMore, index 4 is removed.
                newData?.removeAt(oldData.size - 1)
            }
        }
    }

    suspend fun hasLoadMoreRow(rows: MutableList<AppListRowModel>) = coroutineScope {
        // On an empty list, lastIndex is -1, so getOrNull gives null and the check yields false
        // instead of throwing.
        rows.getOrNull(rows.lastIndex) is AppListRowModel.LoadMore
    }

    suspend fun getLoadMoreRow(spanCount: Int): AppListRowModel = coroutineScope {
        AppListRowModel.LoadMore(MessageModel(1), spanCount)
    }
}
