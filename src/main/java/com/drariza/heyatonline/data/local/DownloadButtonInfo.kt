/*
 * Carries the video qualities offered by a download button; the list may be null.
 */
package com.drariza.heyatonline.data.local

import com.drariza.heyatonline.data.VideoQualityModel

data class DownloadButtonInfo(
    val qualities: List<VideoQualityModel>?
)
