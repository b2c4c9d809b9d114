/*
 * Holds the contact form's fields, checks them and posts them, reporting each outcome as a
 * ShowMessage action. Text-change handlers copy each field into contactUs; the button click
 * validates it and either sends the request under code 500 or shows a required-fields error with
 * state 2. A response for code 500 shows a success dialog, and errors show the error's own
 * message; pressing the positive button on a dialog given dialogCallbacks emits PopBack.
 */
package com.drariza.heyatonline.ui.contact

import android.app.Application
import android.text.Editable

import com.drariza.heyatonline.data.local.UiAction
import com.drariza.heyatonline.data.send.ContactUs
import com.drariza.heyatonline.network.AppApi
import com.drariza.heyatonline.ui.base.BaseViewModel
import com.drariza.heyatonline.utils.ConnectionUtils
import com.drariza.heyatonline.utils.DialogUtils

import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.widget.data.MessageModel

import ir.heyatonline.android.R

class ContactUsViewModel(applicationContext: Application) : BaseViewModel(applicationContext) {

    /**
     * Single mutable form object, filled field by field as the user types and sent as it stands.
     */
    val contactUs: ContactUs = ContactUs()

    override fun handleErrorInChild(errorModel: ErrorModel) {
        _uiAction.value = UiAction.Contact.ShowMessage(errorModel.messageModel)
    }

    override suspend fun <T> onResponseGot(response: T, requestCode: Int, responseCode: Int) {
        // Only the contact post uses code 500, so other responses are ignored.
        if (requestCode == 500) {
            _uiAction.value = UiAction.Contact.ShowMessage(MessageModel(
                0, 0, R.string.title_dialog_success, null,
                R.string.message_success_post_message, null, 0, null
            ))
        }
    }

    val dialogCallbacks: DialogUtils.SimpleDialogCallbacks =
        object : DialogUtils.SimpleDialogCallbacks() {
            override fun onPositiveButtonSelected() {
                _uiAction.value = UiAction.Contact.PopBack
            }
        }

    fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.button -> {
                if (contactUs.isValid()) postTheMessage()
                else {
                    // Invalid input never reaches the network; this dialog reports the missing
                    // fields instead.
                    _uiAction.value = UiAction.Contact.ShowMessage(MessageModel(
                        2, 0,
                        R.string.title_dialog_error, null,
                        R.string.message_error_dialog_message_required, null, 0, null
                    ))
                }
            }
        }
    }

    fun afterFirstNameTextChanged(editable: Editable?) {
        // A null editable sets the field to null rather than an empty string.
        contactUs.firstName = editable?.toString()
    }

    fun afterLastNameTextChanged(editable: Editable?) {
        contactUs.lastName = editable?.toString()
    }

    fun afterEmailTextChanged(editable: Editable?) {
        contactUs.email = editable?.toString()
    }

    fun afterPhoneNumberTextChanged(editable: Editable?) {
        contactUs.phoneNumber = editable?.toString()
    }

    fun afterMessageTextChanged(editable: Editable?) {
        contactUs.message = editable?.toString()
    }

    fun postTheMessage() {
        sendRequest(
            AppApi.retrofitService.postContactUsAsync(
                ConnectionUtils.postContactUsMessageUrl,
                contactUs
            ), 500
        )
    }

}
