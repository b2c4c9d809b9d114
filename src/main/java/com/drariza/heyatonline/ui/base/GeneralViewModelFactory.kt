/*
 * Builds the view models listed in its when-chain from one Application and an optional API URL, so
 * screens can share a single ViewModelProvider factory. Each branch tests
 * modelClass.isAssignableFrom against a concrete class, and the first match wins. The built
 * instance is then cast back to T. Unlisted classes fail with IllegalArgumentException instead of
 * returning null.
 */
package com.drariza.heyatonline.ui.base

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.drariza.heyatonline.ui.archive.ArchiveViewModel
import com.drariza.heyatonline.ui.blog.BlogPagerViewModel
import com.drariza.heyatonline.ui.blog.BlogPostListViewModel
import com.drariza.heyatonline.ui.blog.detail.BlogPostDetailViewModel
import com.drariza.heyatonline.ui.contact.ContactUsViewModel
import com.drariza.heyatonline.ui.haram.HaramListViewModel
import com.drariza.heyatonline.ui.heyat.LiveListViewModel
import com.drariza.heyatonline.ui.heyat.SearchListViewModel
import com.drariza.heyatonline.ui.main.MainViewModel
import com.drariza.heyatonline.ui.player.PlayerViewModel
import com.drariza.heyatonline.ui.settings.SettingsViewModel
import com.drariza.heyatonline.ui.splash.SplashViewModel
import dev.elsazo.android.viewmodel.ElsazoViewModel

class GeneralViewModelFactory(
    private val application: Application,
    private val apiUrl: String = ""
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        modelClass.isAssignableFrom(MainViewModel::class.java) -> MainViewModel(application)
        modelClass.isAssignableFrom(SplashViewModel::class.java) -> SplashViewModel(application)
        modelClass.isAssignableFrom(LiveListViewModel::class.java) -> LiveListViewModel(
            application,
            apiUrl
        )
        modelClass.isAssignableFrom(HaramListViewModel::class.java) -> HaramListViewModel(application)
        modelClass.isAssignableFrom(BlogPagerViewModel::class.java) -> BlogPagerViewModel(
            application,
            apiUrl
        )
        modelClass.isAssignableFrom(BlogPostListViewModel::class.java) -> BlogPostListViewModel(
            application,
            apiUrl
        )
        modelClass.isAssignableFrom(BlogPostDetailViewModel::class.java) -> BlogPostDetailViewModel(
            application,
            apiUrl
        )
        modelClass.isAssignableFrom(PlayerViewModel::class.java) -> PlayerViewModel(application)
        modelClass.isAssignableFrom(ContactUsViewModel::class.java) -> ContactUsViewModel(
            application
        )
        modelClass.isAssignableFrom(SearchListViewModel::class.java) -> SearchListViewModel(
            application
        )
        modelClass.isAssignableFrom(ArchiveViewModel::class.java) -> ArchiveViewModel(application)
        modelClass.isAssignableFrom(SettingsViewModel::class.java) -> SettingsViewModel(application)
        else -> throw IllegalArgumentException(
            "View model($modelClass) is not being supported by the General ViewModel Factory"
        )
    } as T
}
