/*
 * Builds an ErrorModel from a failed HTTP response. The error body is read as text and parsed with
 * Gson into the app's error type. Its message, if present, becomes the display text. Otherwise a
 * generic "something went wrong" string resource is used.
 */
package com.drariza.heyatonline.ui.base

import com.drariza.heyatonline.utils.GsonUtils
import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.viewmodel.ViewModelGeneralFunctions
import dev.elsazo.android.widget.data.MessageModel
import ir.heyatonline.android.R
import java.io.IOException
import okhttp3.ResponseBody

object AppViewModelGeneralFunctionsImplementation : ViewModelGeneralFunctions {
    @Throws(IOException::class)
    override fun getResponseErrorModel(
        errorCode: Int,
        errorBody: ResponseBody,
        requestCode: Int
    ): ErrorModel {
        // Reading the body can throw IOException, which is declared on this method. An empty body
        // gives no model.
        val jsonString = errorBody.string()
        // The full class name is needed because ResponseBody here refers to the okhttp3 type.
        val errorResponse = GsonUtils.gsonModel.fromJson(
            jsonString,
            com.drariza.heyatonline.data.response.ResponseBody.ErrorModel::class.java
        )
        // Exactly one of text or resource is meant to apply: a non-empty server message gives
        // descriptionTextRes -1, and a missing or empty one gives the generic string.
        val messageModel = MessageModel(
            state = 2,
            descriptionText = errorResponse?.message,
            descriptionTextRes =
            if (errorResponse?.message.isNullOrEmpty()) R.string.message_error_something_went_wrong
            else -1
        )
        return ErrorModel(
            messageModel = messageModel,
            errorCode = if (errorCode > 0) errorCode else 601,
            errorModel = null,
            requestCode = requestCode
        )
    }
}
