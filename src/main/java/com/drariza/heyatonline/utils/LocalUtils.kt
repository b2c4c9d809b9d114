package com.drariza.heyatonline.utils

object LocalUtils {

    /**
     * Latin digits become Persian ones (U+06F0..U+06F9); other characters stay.
     */
    fun persianDigits(text: String?): String? =
        text?.map { if (it in '0'..'9') it + ('\u06F0' - '0') else it }?.joinToString("")
}
