/*
 * Builds intents that open a URL in another app or share plain text through a chooser.
 */
package com.drariza.heyatonline.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

object IntentUtils {

    fun openWebPage(context: Context?, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Outside an activity a new task is required to start one.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // With a null context the intent is built but nothing starts.
        context?.startActivity(intent)
    }

    /**
     * Null when context is null; the chooser is given no title.
     */
    fun getShareTextIntent(context: Context?, text: String): Intent? = context?.let {
        Intent.createChooser(
            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text),
            null
        )
    }

    /**
     * A null or empty url gives null, so callers must check the result before starting it.
     */
    fun getOpenWebPageIntent(context: Context, url: String?): Intent? =
        if (url.isNullOrEmpty()) null else Intent(Intent.ACTION_VIEW, Uri.parse(url))
}
