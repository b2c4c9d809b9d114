/*
 * Pager view-model base whose response and child-error hooks are empty, so subclasses override
 * only what they need, while building error models is handed to the shared
 * AppViewModelGeneralFunctionsImplementation object.
 */
package com.drariza.heyatonline.ui.base

import android.app.Application
import dev.elsazo.android.data.ElsazoFragmentPagerItemModel
import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.viewmodel.ElsazoPagerViewModel
import dev.elsazo.android.viewmodel.ViewModelGeneralFunctions
import okhttp3.ResponseBody

abstract class BasePagerViewModel<IM : ElsazoFragmentPagerItemModel>(applicationContext: Application) :
    ElsazoPagerViewModel<IM>(applicationContext),
    ViewModelGeneralFunctions {
    private val appViewModelGeneralFunctions = AppViewModelGeneralFunctionsImplementation

    override suspend fun <T> onResponseGot(data: T, requestCode: Int, responseCode: Int) {

    }

    override fun handleErrorInChild(errorModel: ErrorModel) {

    }

    /**
     * Passes the arguments through unchanged, so pager screens build ErrorModel values the same
     * way BaseViewModel and BaseWebViewViewModel do.
     */
    override fun getResponseErrorModel(
        errorCode: Int,
        errorBody: ResponseBody,
        requestCode: Int
    ): ErrorModel = appViewModelGeneralFunctions.getResponseErrorModel(errorCode, errorBody, requestCode)
}
