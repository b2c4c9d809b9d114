package com.drariza.heyatonline.services

import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment

import java.io.File

/**
 * یک شیء برای دریافت لینک و دانلود آن
 *
 */
object Downloader : DownloadReceiver.DownloadListener {
    /**
     * A single shared state, so only one download is tracked at a time across the app.
     */
    private var downloadManager: DownloadManager? = null
    private var downloadId: Long = -1L
    private var receiver: DownloadReceiver? = null

    /**
     * -1 marks that no download is tracked.
     */
    val isDownloading: Boolean
        get() = downloadId >= 0L

    override fun downloadComplete(downloadId: Long) {
        // Completion broadcasts arrive for every download, so any id other than the tracked one is
        // ignored.
        if (this.downloadId != downloadId) return
        val query = DownloadManager.Query()
        query.setFilterById(this.downloadId)
        // Cleared before querying so a new download can start. The query already holds the id.
        this.downloadId = -1
        // The receiver is dropped as soon as the tracked download completes.
        unregister()
        downloadManager?.let { manager ->
            val cursor = manager.query(query)
            while (cursor.moveToNext()) {
                getFileInfo(cursor)
            }
            cursor.close()
        }
    }


    /**
    Enqueues the file at the URL for download into the public Downloads directory,
    named after the last segment of the URL.

     @param context The context used for accessing the download manager service.
     @param url The URL of the file to be downloaded.
     @param destination Not used.
     @param listener Optional listener to track the download progress; when given, the call
     polls the progress until the download ends.
     */
    fun download(context: Context, url: String, destination: File?, listener: FileDownloaderListener?) {
        // Fetched once, from the application, so the service holds no activity.
        if (downloadManager == null) {
            downloadManager = context.applicationContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        }
        // While a download is tracked, further calls are dropped without notice.
        if (!isDownloading) {
            val request = DownloadManager.Request(Uri.parse(url))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // Example: ".../media/c.mp3" gives "c.mp3". A URL with no '/' is used whole.
            val subPath = url.substring(url.lastIndexOf('/') + 1)
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, subPath)
            request.setTitle(subPath)
            request.setAllowedOverMetered(true)
            request.setAllowedOverRoaming(true)
            downloadManager?.let { manager ->
                downloadId = manager.enqueue(request)
                // Registered after enqueue so the completion broadcast reaches downloadComplete.
                register(context)
                // Polling runs on the calling thread and blocks until the status is successful or
                // failed, or the row is gone.
                listener?.let { queryDownloadProgress(downloadId, it)
                }
            }
        }
    }

    class UpdateInfo {
        fun setState(state: Int) {}

        fun setProgress(progress: Int) {}
    }


    /**
     * Re-queries the row on each pass with no delay between passes. Any exception is printed and
     * ends polling.
     */
    fun queryDownloadProgress(downloadId: Long, listener: FileDownloaderListener) {
        val query = DownloadManager.Query()
        query.setFilterById(downloadId)
        try {
            var isDownloadProcessing = true
            val updateInfo = UpdateInfo()
            while (isDownloadProcessing) {
                val cursor = downloadManager?.query(query)
                if (cursor != null && cursor.moveToFirst()) {
                    val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    when (status) {
                        DownloadManager.STATUS_PENDING -> {
                            updateInfo.setState(status)
                            listener.downloadStatus(updateInfo)
                        }

                        DownloadManager.STATUS_RUNNING -> {

                            val bytesTotal =
                                cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                            // Example: 512 of 2048 bytes gives 25; an unknown size (-1) gives 0.
                            val progress = if (bytesTotal <= 0) 0 else
                                (cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)) * 100 / bytesTotal).toInt()

                            updateInfo.setState(status)
                            updateInfo.setProgress(progress)

                            listener.progressDownloaded(progress)
                            listener.downloadStatus(updateInfo)

                        }

                        DownloadManager.STATUS_PAUSED -> {

                            updateInfo.setState(status)
                            listener.downloadStatus(updateInfo)

                        }

                        DownloadManager.STATUS_SUCCESSFUL -> {
                            // Only successful and failed end the loop. Pending, running and paused
                            // keep polling.
                            isDownloadProcessing = false
                            updateInfo.setState(status)
                            // The file URI is looked up by the row's own id.
                            val fileUri = downloadManager?.getUriForDownloadedFile(cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID)))
                            val mediaType: String? = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE))
                            listener.fileDownloaded(fileUri,mediaType)
                            listener.downloadStatus(updateInfo)
                        }

                        DownloadManager.STATUS_FAILED -> {
                            isDownloadProcessing = false
                            updateInfo.setState(status)

                            listener.downloadStatus(updateInfo)
                        }
                    }
                } else {
                    // the download row is gone (e.g. cancelled), nothing left to poll
                    isDownloadProcessing = false
                }
                cursor?.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun register(context: Context) {
        // Only one receiver is kept, so repeated downloads don't register twice. It lives on the
        // application, so a closed activity neither holds it nor is held by it.
        if (receiver == null) {
            receiver = DownloadReceiver(context.applicationContext, this)
            receiver?.register()
        }
    }

    private fun unregister() {
        receiver?.unregister()
        receiver = null
    }

    private fun getFileInfo(cursor: Cursor) {
        val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
        if (status == DownloadManager.STATUS_SUCCESSFUL) {
            val downId = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID))
            downloadManager?.getUriForDownloadedFile(downId)
            val mediaType: String? = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE))
        }
    }


    /**
     * Called from queryDownloadProgress. downloadStatus follows every poll that sees one of the
     * five handled statuses.
     */
    interface FileDownloaderListener {
        fun downloadStatus(updateInfo: UpdateInfo)
        fun progressDownloaded(progress: Int)
        fun fileDownloaded(fileUri: Uri?, mediaType: String?)
    }

}
