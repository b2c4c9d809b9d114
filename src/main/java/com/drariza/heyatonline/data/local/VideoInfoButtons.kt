/*
 * Both variants expose share info through the abstract property. Live adds like info and Archive
 * adds download info.
 */
package com.drariza.heyatonline.data.local

sealed class VideoInfoButtons {
    abstract val shareButtonInfo: ShareButtonInfo

    data class Live(
        val likeButtonInfo: LikeButtonInfo,
        override val shareButtonInfo: ShareButtonInfo,
    ) : VideoInfoButtons()

    data class Archive(
        override val shareButtonInfo: ShareButtonInfo,
        val downloadButtonInfo: DownloadButtonInfo,
    ) : VideoInfoButtons()
}
