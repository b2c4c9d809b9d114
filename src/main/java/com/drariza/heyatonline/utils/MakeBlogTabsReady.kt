/*
 * Turns tab models into blog pager items, keeping only tabs that carry a link of type "list" and
 * using the first such link's URL as the API address.
 */
package com.drariza.heyatonline.utils

import com.drariza.heyatonline.data.TabModel
import com.drariza.heyatonline.data.local.AppFragmentPagerItemModel

internal fun makeBlogTabsReady(items: List<TabModel>?): ArrayList<AppFragmentPagerItemModel.Blog>? {
    // A null input yields null, while tabs without a matching link are skipped and may leave an
    // empty list.
    return items?.let { list ->
        val tabs = ArrayList<AppFragmentPagerItemModel.Blog>()

        list.forEach { tab ->
            tab.links?.firstOrNull {
                it.type == "list"
            }?.let { link ->
                tabs.add(
                    AppFragmentPagerItemModel.Blog(
                        title = tab.name,
                        type = 100,
                        apiUrl = link.url.orEmpty()
                    )
                )
            }
        }

        tabs
    }

}
