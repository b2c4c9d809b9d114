/*
 * Two immutable shapes of an archive entry. ListModel has what a list row needs plus detailApi for
 * loading the detail. DetailModel adds a player link, qualities, related archives and action
 * links.
 */
package com.drariza.heyatonline.data

import com.drariza.heyatonline.data.response.ActionApiInfo
import com.drariza.heyatonline.data.response.RelatedArchives

class Archive {
    data class ListModel(
        val id: Long,
        val title: String,
        val heyatName: String,
        val thumbnail: String,
        val createTime: String?,
        val createDateString: String?,
        val detailApi: String?
    )

    /**
     * Only id, title and heyatName are non-null; every other field may be absent.
     */
    data class DetailModel(
        val id: Long,
        val title: String,
        val heyatName: String,
        val thumbnail: String?,
        val playerLink: String?,
        val createDateString: String?,
        val createTime: String?,
        val qualities: List<VideoQualityModel>?,
        val relatedArchive: RelatedArchives?,
        val links: List<ActionApiInfo>?
    )
}
