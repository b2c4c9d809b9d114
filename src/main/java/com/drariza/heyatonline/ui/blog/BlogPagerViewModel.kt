/*
 * Loads the blog tabs as soon as the view model is created and publishes them as pager items for
 * the fragment's adapter.
 */
package com.drariza.heyatonline.ui.blog

import android.app.Application
import com.drariza.heyatonline.data.response.ResponseBody
import com.drariza.heyatonline.network.AppApi
import com.drariza.heyatonline.ui.base.BasePagerViewModel
import com.drariza.heyatonline.utils.DataProviderUtils
import dev.elsazo.android.data.ElsazoFragmentPagerItemModel

class BlogPagerViewModel(
    applicationContext: Application,
    private val apiUrl: String
) : BasePagerViewModel<ElsazoFragmentPagerItemModel>(applicationContext) {

    init {
        fetchTabs()
    }

    override suspend fun <T> onResponseGot(response: T, requestCode: Int, responseCode: Int) {
        // The request code is not checked: any BlogTabs response replaces the pager items, and
        // responses of other types are ignored.
        response.takeIf { it is ResponseBody.BlogTabs }
            ?.also {
                _pagerItems.value = DataProviderUtils.makeBlogTabsReady((it as ResponseBody.BlogTabs).tabs)
            }
    }

    fun fetchTabs() {
        // 300 is the request code of the blog tabs request
        sendRequest(AppApi.retrofitService.getBlogTabsAsync(apiUrl), 300)
    }
}
