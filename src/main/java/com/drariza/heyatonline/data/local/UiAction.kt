/*
 * Defines the closed set of UI action values, grouped into nested sealed classes per screen.
 * Stateless actions are objects; the others are classes that carry the data the action needs.
 */
package com.drariza.heyatonline.data.local

import com.drariza.heyatonline.data.ApplicationModel
import com.drariza.heyatonline.data.VideoQualityModel
import dev.elsazo.android.widget.data.MessageModel

/**
 * Every subclass is nested and sealed, so the compiler knows all cases, and an exhaustive when
 * over UiAction or over one group needs no else branch.
 */
sealed class UiAction {
    sealed class Splash : UiAction() {
        /**
         * An object has one shared instance, so equality checks on it are identity checks.
         */
        object NavigateToLive : Splash()
        /**
         * These are plain classes, not data classes, so two instances holding the same model are
         * not equal and have no generated toString or copy.
         */
        class ShowNormalUpdateDialog(val applicationModel: ApplicationModel) : Splash()
        class ShowForceUpdateDialog(val applicationModel: ApplicationModel) : Splash()
        class TryToUpdateTheApplication(val applicationModel: ApplicationModel) : Splash()
        object FinishApplication : Splash()
    }

    sealed class DeepLink : UiAction() {
        class NavigateToHeyatDetail(val heyatId: Long) : DeepLink()
        class NavigateToArchiveDetail(val archiveId: Long) : DeepLink()
    }

    sealed class Harams : UiAction() {
        /**
         * NavigateToPlayer is declared again under Live, Search and Archive. Each is a distinct
         * type, so callers must qualify it, for example UiAction.Harams.NavigateToPlayer.
         */
        class NavigateToPlayer(val playingVideoModel: PlayingVideoModel.Overview) : Harams()
    }

    sealed class Live : UiAction() {
        class NavigateToPlayer(val playingVideoModel: PlayingVideoModel.Overview) : Live()
        class OpenInWebPage(val url: String) : Live()
    }

    sealed class BlogPostList : UiAction() {
        class NavigateToBlogPostDetail(val apiUrl: String) : BlogPostList()
    }

    sealed class BlogDetail : UiAction() {
        class LoadHtmlContent(val content: String) : BlogDetail()
        class ShowShareOptions(val shareText: String) : BlogDetail()
    }

    sealed class Player : UiAction() {
        /**
         * The list type allows an empty list, and no check against it is made here.
         */
        class ShowSettingsDialog(val options: List<AppListRowModel.PlayerOption>) : Player()

        /**
         * The count is a plain Int with no range check, so negative values pass through.
         */
        class NotifyNewOnlineUserCount(val count: Int) : Player()
    }

    sealed class PlayerDetail : UiAction() {
        class ShowShareOptions(val shareText: String) : PlayerDetail()
        class ShowMessageDialog(val messageModel: MessageModel) : PlayerDetail()
        class NavigateToPlayerDetail(val playingVideoModel: PlayingVideoModel.Overview) :
            PlayerDetail()

        class ShowDownloadPickQualityDialog(val qualities: List<VideoQualityModel>): PlayerDetail()
    }

    sealed class Contact : UiAction() {
        class ShowMessage(val messageModel: MessageModel) : Contact()
        object PopBack : Contact()
    }

    sealed class Search : UiAction() {
        class NavigateToPlayer(val playingVideoModel: PlayingVideoModel.Overview) : Search()
    }

    sealed class Archive : UiAction() {
        class NavigateToPlayer(val playingVideoModel: PlayingVideoModel.Overview) : Archive()
    }

    sealed class Settings : UiAction() {
        class SetLanguage(val selectedLanguage: String) : Settings()
        object PopBack : Settings()
    }
}
