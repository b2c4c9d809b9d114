/*
 * Like button state: count, liked flag, a mutable enabled flag and an optional like API.
 */
package com.drariza.heyatonline.data.local

data class LikeButtonInfo(
    val count: Int,
    val isLiked: Boolean,
    var enable: Boolean,
    val likeApi: String?
)
