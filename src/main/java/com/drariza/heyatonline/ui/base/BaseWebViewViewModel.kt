/*
 * Web-view counterpart of BaseViewModel, built on ElsazoWebViewViewModel. It has the same UiAction
 * stream and the same shared error-model delegation, plus empty response and child-error hooks
 * that subclasses may override.
 */
package com.drariza.heyatonline.ui.base

import android.app.Application
import androidx.lifecycle.LiveData
import com.drariza.heyatonline.data.local.UiAction
import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.lifecycle.SingleLiveEvent
import dev.elsazo.android.viewmodel.ElsazoWebViewViewModel
import dev.elsazo.android.viewmodel.ViewModelGeneralFunctions
import okhttp3.ResponseBody

abstract class BaseWebViewViewModel(applicationContext: Application) :
    ElsazoWebViewViewModel(applicationContext),
    ViewModelGeneralFunctions {

    private val appViewModelGeneralFunctions = AppViewModelGeneralFunctionsImplementation

    /**
     * Observers should use uiAction, a LiveData-typed getter that returns this same object.
     */
    val _uiAction: SingleLiveEvent<UiAction> = SingleLiveEvent(null)

    val uiAction: LiveData<UiAction> get() = _uiAction

    /**
     * Both empty bodies make response and error handling do nothing unless a subclass overrides
     * them.
     */
    override suspend fun <T> onResponseGot(data: T, requestCode: Int, responseCode: Int) {}

    override fun handleErrorInChild(errorModel: ErrorModel) {}

    override fun getResponseErrorModel(
        errorCode: Int,
        errorBody: ResponseBody,
        requestCode: Int
    ): ErrorModel = appViewModelGeneralFunctions.getResponseErrorModel(errorCode, errorBody, requestCode)

}
