/*
 * Base for ordinary screens: it offers a UiAction event stream to observers and reuses the shared
 * error-model builder for failed responses.
 */
package com.drariza.heyatonline.ui.base

import android.app.Application
import androidx.lifecycle.LiveData
import com.drariza.heyatonline.data.local.UiAction
import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.lifecycle.SingleLiveEvent
import dev.elsazo.android.viewmodel.ElsazoViewModel
import dev.elsazo.android.viewmodel.ViewModelGeneralFunctions
import okhttp3.ResponseBody

abstract class BaseViewModel(applicationContext: Application) :
    ElsazoViewModel(applicationContext),
    ViewModelGeneralFunctions {

    private val appViewModelGeneralFunctions = AppViewModelGeneralFunctionsImplementation

    /**
     * This field is public so subclasses can post actions, and it starts empty with null.
     */
    val _uiAction: SingleLiveEvent<UiAction> = SingleLiveEvent(null)

    /**
     * Views observe this read-only LiveData view of the same event object rather than the mutable
     * field.
     */
    val uiAction: LiveData<UiAction> get() = _uiAction

    /**
     * Same delegation as in the pager base, so every screen type turns error bodies into
     * ErrorModel identically.
     */
    override fun getResponseErrorModel(
        errorCode: Int,
        errorBody: ResponseBody,
        requestCode: Int
    ): ErrorModel = appViewModelGeneralFunctions.getResponseErrorModel(errorCode, errorBody, requestCode)
}
