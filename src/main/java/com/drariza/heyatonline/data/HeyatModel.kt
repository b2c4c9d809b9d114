/*
 * List-row and detail shapes of a program. The row carries the online flag and user count for
 * display, plus detailApi for fetching the detail. The detail adds like state with postLikeApi,
 * userOnlineApi, a start Date, a countDown number, a stop flag and related archives.
 * OnlineUserInfo and archives are required and cannot be null.
 */
package com.drariza.heyatonline.data

import com.drariza.heyatonline.data.response.OnlineUserInfo
import com.drariza.heyatonline.data.response.RelatedArchives
import java.util.Date

class HeyatModel {
    data class List(
        val id: Long,
        val name: String,
        val programTitle: String,
        val thumbnail: String,
        val isOnline: Boolean,
        val onlineUsers: Int,
        val dateString: String?,
        val startAtTime: String?,
        val detailApi: String?
    )

    data class Detail(
        val id: Long,
        val name: String,
        val programTitle: String,
        val description: String?,
        val thumbnail: String?,
        val playerLink: String?,
        val userOnlineApi: String?,
        val onlineUserInfo: OnlineUserInfo,
        val likeCount: Int,
        val isLiked: Boolean,
        val postLikeApi: String?,
        val isOnline: Boolean,
        val programStartOn: Date,
        val countDown: Long,
        val isStopped: Boolean,
        val archives: RelatedArchives
    )
}
