/*
 * A failed request's message, error code, optional payload and request code.
 */
package dev.elsazo.android.data

import dev.elsazo.android.widget.data.MessageModel

class ErrorModel(
    val messageModel: MessageModel,
    val errorCode: Int,
    val errorModel: Any? = null,
    val requestCode: Int
)
