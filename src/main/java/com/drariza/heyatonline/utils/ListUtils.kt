/*
 * Builds the row models that the app's lists show, mapping server models for archives, live heyats
 * and harams onto AppListRowModel types. Each method reads only the model and arguments it is
 * given and returns a new row, so the object holds no state and the methods can be called in any
 * order. Archive inputs get their dates passed through LocalUtils.persianDigits, with a null
 * result turned into an empty string, while the heyat overloads show the caller's date and online
 * count as given. Live and archive detail rows differ mainly in which button set they carry.
 */
package com.drariza.heyatonline.utils

import com.drariza.heyatonline.data.Archive
import com.drariza.heyatonline.data.HaramModel
import com.drariza.heyatonline.data.HeyatModel
import com.drariza.heyatonline.data.VideoQualityModel
import com.drariza.heyatonline.data.local.AppListRowModel
import com.drariza.heyatonline.data.local.DownloadButtonInfo
import com.drariza.heyatonline.data.local.LikeButtonInfo
import com.drariza.heyatonline.data.local.ShareButtonInfo
import com.drariza.heyatonline.data.local.VideoInfoButtons

object ListUtils {
    /**
     * Archive list rows always get type 205, are never marked online and carry no online count;
     * the section id becomes the header id that links the row to its section.
     */
    fun getProgramRowModel(
        archive: Archive.ListModel,
        sectionId: String,
        showingDate: Boolean,
    ): AppListRowModel.Program {
        return AppListRowModel.Program(
            id = archive.id,
            type = 205,
            thumbnail = archive.thumbnail,
            isOnline = false,
            title = archive.title,
            heyatName = archive.heyatName,
            displayDate = LocalUtils.persianDigits(if (showingDate) archive.createTime else archive.createDateString)
                .orEmpty(),
            onlineUserCount = null,
            headerId = sectionId,
            detailApi = archive.detailApi
        )
    }

    /**
     * Unlike the archive overload, the row type, the display date and the online state all come
     * from the caller or the heyat model.
     */
    fun getProgramRowModel(
        heyat: HeyatModel.List,
        onlineUserCount: String?,
        displayDate: String,
        type: Int
    ): AppListRowModel.Program {
        // The arguments are positional, so their order must follow the Program constructor. The
        // null fills the header id slot, which only archive rows use.
        return AppListRowModel.Program(
            heyat.id,
            type,
            heyat.thumbnail,
            heyat.isOnline,
            heyat.programTitle,
            heyat.name,
            displayDate,
            onlineUserCount,
            null,
            heyat.detailApi
        )
    }

    fun getProgramInfo(
        heyatModel: HeyatModel.Detail,
        onlineUserCount: String?,
        shareText: String,
        spanSize: Int,
    ): AppListRowModel.ProgramInfo {
        // Live rows get like and share buttons but no download. The subtitle is left null, and the
        // caller's online user count is shown as is.
        return AppListRowModel.ProgramInfo(
            VideoInfoButtons.Live(
                likeButtonInfo = LikeButtonInfo(
                    heyatModel.likeCount,
                    heyatModel.isLiked,
                    true,
                    heyatModel.postLikeApi
                ),
                shareButtonInfo = ShareButtonInfo(
                    info = shareText
                )
            ),
            heyatModel.programTitle,
            null,
            onlineUserCount,
            spanSize
        )
    }

    /**
     * Archive detail rows get download and share buttons but no like button, and never show an
     * online count.
     */
    fun getProgramInfo(
        archive: Archive.DetailModel,
        downloadInfoList: List<VideoQualityModel>?,
        shareText: String,
        spanSize: Int,
    ): AppListRowModel.ProgramInfo {
        return AppListRowModel.ProgramInfo(
            buttonInfo = VideoInfoButtons.Archive(
                downloadButtonInfo = DownloadButtonInfo(
                    qualities = downloadInfoList
                ),
                shareButtonInfo = ShareButtonInfo(
                    info = shareText
                )
            ),
            title = archive.title,
            displayDate = LocalUtils.persianDigits(
                "${archive.createDateString} - ${archive.createTime}"
            ).orEmpty(),
            onlineUserCount = null,
            spanSize = spanSize
        )
    }

    /**
     * Heyat header for live detail screens, taking its logo, name and description from the detail
     * model.
     */
    fun getHeyatInfo(
        heyatModel: HeyatModel.Detail,
        spanSize: Int
    ): AppListRowModel.HeyatInfo {
        return AppListRowModel.HeyatInfo(
            logo = heyatModel.thumbnail,
            name = heyatModel.name,
            description = heyatModel.description,
            spanSize = spanSize
        )
    }

    /**
     * Archive details carry no heyat description, so that field is always null.
     */
    fun getHeyatInfo(
        archive: Archive.DetailModel,
        spanSize: Int
    ): AppListRowModel.HeyatInfo {
        return AppListRowModel.HeyatInfo(
            logo = archive.thumbnail,
            name = archive.heyatName,
            description = null,
            spanSize = spanSize
        )
    }

    /**
     * Unlike the heyat header, the haram header also shows the caller's online user count.
     */
    fun getHaramInfo(
        haramModel: HaramModel.Detail,
        onlineUserCount: String?,
        spanSize: Int
    ): AppListRowModel.HaramInfo {
        return AppListRowModel.HaramInfo(
            logo = haramModel.thumbnail,
            name = haramModel.title,
            description = haramModel.description,
            onlineUserCount = onlineUserCount,
            spanSize = spanSize
        )
    }
}
