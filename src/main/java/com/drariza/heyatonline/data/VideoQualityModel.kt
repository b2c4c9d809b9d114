/*
 * Pairs an optional quality label with a required file link.
 */
package com.drariza.heyatonline.data

data class VideoQualityModel(
    val quality: String?,
    val fileLink: String
)
