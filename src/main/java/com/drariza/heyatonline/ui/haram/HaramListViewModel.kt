/*
 * Loads the haram list and turns it into adapter rows. Construction sets the loading and empty
 * messages and then starts the first request. The response of the request tagged
 * HARAM_LIST_REQUEST is converted by DataProviderUtils and stored in _adapterRows. A tap on a
 * haram row that has a detail link posts a navigate-to-player action through _uiAction, which the
 * fragment observes.
 */
package com.drariza.heyatonline.ui.haram

import android.app.Application

import com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter
import com.drariza.heyatonline.data.local.AppListRowModel
import com.drariza.heyatonline.data.local.PlayingVideoModel
import com.drariza.heyatonline.data.local.UiAction
import com.drariza.heyatonline.network.AppApi
import com.drariza.heyatonline.ui.base.BaseListViewModel
import com.drariza.heyatonline.utils.ConnectionUtils
import com.drariza.heyatonline.utils.DataProviderUtils

import ir.heyatonline.android.R

class HaramListViewModel(application: Application) :
    BaseListViewModel<AppListRowModel>(application) {
    init {
        // Customizing generic adapter parameters (Will be used for RecyclerView adapter)
        customizeMessageModels()
        // Called after customizeMessageModels, so the message models already hold the haram texts
        // when the first request goes out.
        sendServerRequest(false)
    }

    override fun generateFirstRequestUrl(): String = ConnectionUtils.haramsListUrl

    override suspend fun <T> handleListResponse(response: T, requestCode: Int): Pair<Boolean, String?> {
        // A response that is not a list is rejected with an exception rather than converted.
        if (response !is List<*>) {
            throw IllegalStateException("Request Code $requestCode is not being handled yet by the ContentsListViewModel")
        }
        _adapterRows.value = DataProviderUtils.makeHaramsListReady(applicationContext, response)

        // The first value is true only when the converted rows are non-null and non-empty, and the
        // second value is always null.
        return _adapterRows.value.isNullOrEmpty().not() to null
    }

    override fun isListRequest(requestCode: Int): Boolean =
        requestCode == HARAM_LIST_REQUEST

    override fun sendProperRequest() {
        sendRequest(AppApi.retrofitService.getHaramsListAsync(ConnectionUtils.haramsListUrl), HARAM_LIST_REQUEST)
    }

    fun customizeMessageModels() {
        // Customizing emptyLiveData layout messages
        loadingMessageModel.descriptionTextRes = R.string.message_loading_harams_list
        emptyMessageModel.descriptionTextRes = R.string.message_empty_harams_list
    }

    companion object {
        private const val HARAM_LIST_REQUEST = 200
    }

    /*------------------ Listeners ------------------------------*/
    val rowClickListener: AppBaseDynamicAdapter.RowClickListener by lazy {
        AppBaseDynamicAdapter.RowClickListener { model ->
            if (model is AppListRowModel.Haram) {
                // Rows whose detailLink is null are ignored, so tapping them posts no action.
                model.data.detailLink?.let {
                    _uiAction.value = UiAction.Harams.NavigateToPlayer(
                        PlayingVideoModel.Overview(
                            2,
                            it
                        )
                    )
                }
            }
        }
    }
}
