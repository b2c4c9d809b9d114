/*
 * Five strings, each nullable, so any of them may be missing.
 */
package com.drariza.heyatonline.data

data class AppNotificationModel(
    val type: String?,
    val id: String?,
    val link: String?,
    val title: String?,
    val message: String?
)
