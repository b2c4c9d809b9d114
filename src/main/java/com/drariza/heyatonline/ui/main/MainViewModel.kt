/*
 * Handles no request responses or errors itself; it turns deep-link ids into UiAction events that
 * observers read through the read-only deepLinkUiActions.
 */
package com.drariza.heyatonline.ui.main

import android.app.Application
import androidx.lifecycle.LiveData
import com.drariza.heyatonline.data.local.UiAction
import com.drariza.heyatonline.ui.base.BaseViewModel
import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.lifecycle.SingleLiveEvent

class MainViewModel(applicationContext: Application) :
    BaseViewModel(applicationContext) {

    /**
     * Starts as null, and each open call replaces the value, so observers get the latest deep
     * link.
     */
    val _deepLinkUiAction = SingleLiveEvent<UiAction>(null)
    val deepLinkUiActions: LiveData<UiAction> get() = _deepLinkUiAction

    override suspend fun <T> onResponseGot(response: T, requestCode: Int, responseCode: Int) {

    }

    override fun handleErrorInChild(errorModel: ErrorModel) {
    }

    /**
     * Assigning value, not posting it, means these calls belong on the main thread.
     */
    fun openFromHeyatDetailDeepLink(heyatId: Long) {
        _deepLinkUiAction.value = UiAction.DeepLink.NavigateToHeyatDetail(heyatId)
    }

    fun openFromArchiveDetailDeepLink(archiveId: Long) {
        _deepLinkUiAction.value = UiAction.DeepLink.NavigateToArchiveDetail(archiveId)
    }
}
