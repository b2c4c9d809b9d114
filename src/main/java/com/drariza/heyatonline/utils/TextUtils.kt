/*
 * Small text helpers for padding numbers to two digits and choosing the title of a list header.
 */
package com.drariza.heyatonline.utils

import android.content.Context

import com.drariza.heyatonline.data.local.AppListRowModel

import java.util.Locale

object TextUtils {

    /**
     * Locale.US keeps the digits ASCII whatever the device locale. For example 7 gives "07", while
     * 123 keeps all three digits.
     */
    fun getTwoDigitFormatNumber(number: Int): String {
        return String.format(Locale.US, "%02d", number)
    }

    /**
     * Literal text wins over a string resource; a null header, or one with neither, yields null.
     */
    fun getHeaderDisplayTitle(context: Context, header: AppListRowModel.Header?): String? {
        return if (header?.hasText() == true) {
            header.text
        } else if (header?.hasTextRes() == true) {
            header.textRes?.let {
                context.getString(it)
            }
        } else {
            null
        }
    }
}
