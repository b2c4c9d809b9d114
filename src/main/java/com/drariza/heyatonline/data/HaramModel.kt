/*
 * A list-row shape with an online-user count, and a detail shape carrying a video URL,
 * setOnlineUrl and a non-null OnlineUserInfo.
 */
package com.drariza.heyatonline.data

import com.drariza.heyatonline.data.response.OnlineUserInfo

class HaramModel {
    data class List(
        val id: Long,
        val title: String?,
        val thumbnail: String?,
        val onlineUsersCount: Int,
        val detailLink: String?
    )

    data class Detail(
        val title: String,
        val description: String?,
        val thumbnail: String?,
        val videoUrl: String?,
        val setOnlineUrl: String?,
        val onlineUserInfo: OnlineUserInfo
    )
}
