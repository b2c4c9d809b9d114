/*
 * Forwards a download of a URL, with an optional target file and progress listener, straight to
 * the shared Downloader object.
 */
package com.drariza.heyatonline.utils

import android.content.Context
import com.drariza.heyatonline.services.Downloader
import java.io.File

object DownloadUtils {

    private val downloader = Downloader

    fun download(
        context: Context,
        url: String,
        file: File?,
        listener: Downloader.FileDownloaderListener? = null
    ) {
        downloader.download(context, url, file, listener)
    }
}
