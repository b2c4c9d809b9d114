/*
 * Extensions on MaterialDialog that first set the title or message as the library does, then
 * override its text size from a dimension resource, and for the message also its color.
 */
package com.drariza.heyatonline.utils

import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import ir.heyatonline.android.R

fun MaterialDialog.title(res: Int?, text: String? = null, textSizeRes: Int): MaterialDialog =
    title(res, text).apply {
        // Finds the title TextView by md_text_title in the title layout; getDimension returns
        // pixels, hence COMPLEX_UNIT_PX.
        view.titleLayout.findViewById<TextView>(R.id.md_text_title).setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            windowContext.resources.getDimension(textSizeRes)
        )
    }

fun MaterialDialog.message(
    res: Int?,
    text: CharSequence?,
    colorRes: Int,
    textSizeRes: Int
): MaterialDialog = message(res, text) {
    // The color resource is resolved against the dialog's window context.
    messageTextView.setTextColor(ContextCompat.getColor(windowContext, colorRes))
    // Pixel unit again, because getDimension has already scaled the value.
    messageTextView.setTextSize(
        TypedValue.COMPLEX_UNIT_PX,
        windowContext.resources.getDimension(textSizeRes)
    )
}
