/*
 * Forwards the system's download-complete broadcast to a listener as the finished download's id.
 * register must run before any broadcast can arrive, and unregister pairs with it on the context
 * given at construction.
 */
package com.drariza.heyatonline.services

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class DownloadReceiver(private val context: Context, private val listener: DownloadListener) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent) {
        // Falls back to -1 when the intent carries no download id, and the listener gets that
        // value unchanged.
        val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
        listener.downloadComplete(id)
    }

    fun register() {
        val intentFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        context.registerReceiver(this, intentFilter)
    }

    fun unregister() {
        context.unregisterReceiver(this)
    }

    interface DownloadListener {
        fun downloadComplete(downloadId: Long)
    }
}
