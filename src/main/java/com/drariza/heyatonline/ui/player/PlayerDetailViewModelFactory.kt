/*
 * Builds PlayerDetailViewModel with an application and a playing-video overview, since
 * ViewModelProvider cannot pass those through a no-argument constructor.
 */
package com.drariza.heyatonline.ui.player

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.drariza.heyatonline.data.local.PlayingVideoModel

class PlayerDetailViewModelFactory(
    private val application: Application,
    private val playingVideoModel: PlayingVideoModel.Overview
) :
    ViewModelProvider.Factory {
    /**
     * modelClass is ignored and the cast is unchecked, so this factory must only be asked for
     * PlayerDetailViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PlayerDetailViewModel(application, playingVideoModel) as T
    }
}
