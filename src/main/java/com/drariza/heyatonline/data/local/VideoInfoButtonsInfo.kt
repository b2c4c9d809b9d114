/*
 * Pairs a non-null LikeButtonInfo and ShareButtonInfo as one read-only value.
 */
package com.drariza.heyatonline.data.local

data class VideoInfoButtonsInfo(
    val likeButtonInfo: LikeButtonInfo,
    val shareButtonInfo: ShareButtonInfo
)
