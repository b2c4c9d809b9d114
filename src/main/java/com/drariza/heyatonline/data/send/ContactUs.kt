/*
 * Contact form payload that Gson serializes under matching JSON keys.
 */
package com.drariza.heyatonline.data.send

import com.google.gson.annotations.SerializedName

data class ContactUs(
    @SerializedName("firstName")  var firstName: String? = null,
    @SerializedName("lastName")  var lastName: String? = null,
    @SerializedName("email")  var email: String? = null,
    @SerializedName("phoneNumber")  var phoneNumber: String? = null,
    @SerializedName("message")  var message: String? = null
){
    /**
     * Only the message is required; empty names, email or phone still pass.
     */
    fun isValid() = !message.isNullOrEmpty()
}
