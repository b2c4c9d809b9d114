/*
 * Builds a VideoInfoViewModel from the application and video overview, returning it through an
 * unchecked cast whatever class is requested.
 */
package com.drariza.heyatonline.ui.player

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.drariza.heyatonline.data.local.PlayingVideoModel

class VideoInfoViewModelFactory(
    val application: Application,
    val playingVideoModel: PlayingVideoModel.Overview
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        VideoInfoViewModel(application, playingVideoModel) as T
}
