/*
 * Holds a countdown split into days, hours, minutes and seconds, each nullable.
 */
package com.drariza.heyatonline.data.local

data class CountDownTimeModel(
    val day: Int?,
    val hour: Int?,
    val minutes: Int?,
    val seconds: Int?
)
