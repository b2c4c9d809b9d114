/*
 * Updates the like-button state on ProgramInfo rows whose buttons are Live and returns a new list.
 * All other rows pass through unchanged, and a null list gives an empty list.
 */
package com.drariza.heyatonline.utils

import com.drariza.heyatonline.data.local.AppListRowModel
import com.drariza.heyatonline.data.local.VideoInfoButtons

fun updateLikeButtonState(
    rows: List<AppListRowModel?>?,
    likeCount: Int?,
    isLiked: Boolean?,
    enabled: Boolean
): List<AppListRowModel?> {
    return rows
        ?.map { rowModel ->
            (rowModel as? AppListRowModel.ProgramInfo)
                ?.let {
                    if (it.buttonInfo is VideoInfoButtons.Live) {
                        // A null likeCount or isLiked keeps the current value, so a null likeCount
                        // with a stored count of 5 stays 5. enabled always overwrites enable.
                        it.copy(
                            buttonInfo = it.buttonInfo.copy(
                                likeButtonInfo = it.buttonInfo.likeButtonInfo.copy(
                                    count = likeCount ?: it.buttonInfo.likeButtonInfo.count,
                                    isLiked = isLiked ?: it.buttonInfo.likeButtonInfo.isLiked,
                                    enable = enabled
                                )
                            )
                        )
                    } else {
                        it
                    }
                } ?: rowModel

        } ?: emptyList()
}
