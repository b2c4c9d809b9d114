/*
 * Builds the display rows for the first page of the live list from one response, in a fixed order:
 * a slider block, a featured carousel, an online-featured carousel, then a header and the regular
 * heyat items, and finally a load-more row. Each section is added only when its list is non-empty,
 * and after it comes an ad row from DataProviderUtils.getAdsSliders whenever that returns one.
 * Every program row is built the same way, from the heyat, its online-user text and its date and
 * start time rendered with Persian digits. The function returns the rows paired with the next-page
 * url, which is null when the response gives none.
 */
package com.drariza.heyatonline.utils

import android.content.Context
import com.drariza.heyatonline.data.local.AppListRowModel
import com.drariza.heyatonline.data.response.ResponseBody
import ir.heyatonline.android.R

suspend fun makeLiveListReady(context: Context, responseBody: ResponseBody.LiveFirstRequest): Pair<List<Any>, String?> {
    // The column count comes from a resource integer, so it can differ by device configuration; it
    // is passed to every row model and ad row built below.
    val spanCount = context.resources.getInteger(R.integer.live_span_count)
    // Stays null unless heyats is present and has a link of type "next".
    var nextPageParam: String? = null
    val rows = mutableListOf<Any>()
    // Null when the response has no ads. Otherwise each position maps to all ads that share it,
    // and getAdsSliders receives this map together with a section key.
    val adsMap = responseBody.ads?.groupBy { it.position }
    if (!responseBody.sliders.isNullOrEmpty()) {
        rows.add(
            AppListRowModel.Slider.Main(
                responseBody.sliders.map {
                    AppListRowModel.SliderItem.Main(
                        it
                    )
                },
                spanCount
            )
        )

        // Placed inside the sliders check, so when sliders are missing or empty this ad row is
        // never requested.
        DataProviderUtils.getAdsSliders("Sliders", adsMap, spanCount)?.let { sliderAd -> rows.add(sliderAd) }
    }

    // The featured and online-featured carousels are built the same way and differ only in their
    // source list, title and the Long argument (2L against 3L).
    if (!responseBody.featuredHeyats.isNullOrEmpty()) {
        rows.add(
            AppListRowModel.Carousel(
                responseBody.featuredHeyats.map { heyat ->
                    ListUtils.getProgramRowModel(
                        heyat,
                        DataProviderUtils.getOnlineUserText(
                            context,
                            heyat.onlineUsers
                        ),
                        LocalUtils.persianDigits(
                            context.getString(
                                R.string.program_display_date,
                                heyat.dateString,
                                heyat.startAtTime
                            )
                        ).orEmpty(),
                        201,
                    )
                },
                R.string.title_row_featured_heyats,
                spanCount,
                2L,
            )
        )
        DataProviderUtils.getAdsSliders(
            "FeaturedHeyats",
            adsMap,
            spanCount
        )?.let { sliderAd -> rows.add(sliderAd) }
    }

    if (!responseBody.onlineFeaturedHeyats.isNullOrEmpty()) {
        rows.add(
            AppListRowModel.Carousel(
                responseBody.onlineFeaturedHeyats.map { heyat ->
                    ListUtils.getProgramRowModel(
                        heyat,
                        DataProviderUtils.getOnlineUserText(
                            context,
                            heyat.onlineUsers
                        ),
                        LocalUtils.persianDigits(
                            context.getString(
                                R.string.program_display_date,
                                heyat.dateString,
                                heyat.startAtTime
                            )
                        ).orEmpty(),
                        201,
                    )
                },
                R.string.title_row_featured_online_heyats,
                spanCount,
                3L,
            )
        )
        DataProviderUtils.getAdsSliders(
            "OnlineFeaturedHeyats",
            adsMap,
            spanCount
        )?.let { sliderAd -> rows.add(sliderAd) }

    }

    // When heyats is non-null, the next link and the "Heyats" ad row are still evaluated even if
    // its items are empty. In that case no header is added.
    responseBody.heyats?.let { heyats ->

        if (!heyats.items.isNullOrEmpty()) {
            rows.add(
                AppListRowModel.Header(
                    spanCount,
                    R.string.title_row_other_heyats,
                )
            )
            val items = heyats.items.map { heyat ->
                ListUtils.getProgramRowModel(
                    heyat,
                    DataProviderUtils.getOnlineUserText(
                        context,
                        heyat.onlineUsers
                    ),
                    LocalUtils.persianDigits(
                        context.getString(
                            R.string.program_display_date,
                            heyat.dateString,
                            heyat.startAtTime
                        )
                    ).orEmpty(),
                    200,
                )
            }
            rows.addAll(items)
        }

        // Takes the first link whose type is exactly "next". The result is null when links is null
        // or no link matches.
        nextPageParam = heyats.links?.find { it.type == "next" }?.url
        // This ad row is added after the items but before the load-more row, so the load-more row
        // stays last.
        DataProviderUtils.getAdsSliders("Heyats", adsMap, spanCount)?.let { sliderAd -> rows.add(sliderAd) }
        // a further page exists, so a load-more row closes the list
        if (!nextPageParam.isNullOrEmpty()) {
            rows.add(DataProviderUtils.getLoadMoreRow(spanCount))
        }
    }

    // Returns the rows together with nextPageParam. An empty url is returned as it is, but it adds
    // no load-more row.
    return rows to nextPageParam
}
