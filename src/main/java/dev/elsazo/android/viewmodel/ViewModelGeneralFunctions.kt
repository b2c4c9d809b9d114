/*
 * Declares how a failed response's code and error body become an ErrorModel.
 */
package dev.elsazo.android.viewmodel

import dev.elsazo.android.data.ErrorModel
import okhttp3.ResponseBody

interface ViewModelGeneralFunctions {
    fun getResponseErrorModel(errorCode: Int, errorBody: ResponseBody, requestCode: Int): ErrorModel
}
