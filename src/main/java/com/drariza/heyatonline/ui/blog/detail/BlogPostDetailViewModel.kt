/*
 * Loads one blog post from the given URL, shows it as HTML in the web view, and builds share text
 * from it. Construction starts the request; a successful response is stored and emitted as a
 * LoadHtmlContent action, while errors replace the message model.
 */
package com.drariza.heyatonline.ui.blog.detail

import android.app.Application

import com.drariza.heyatonline.data.BlogPostModel
import com.drariza.heyatonline.data.local.UiAction
import com.drariza.heyatonline.network.AppApi
import com.drariza.heyatonline.ui.base.BaseWebViewViewModel
import com.drariza.heyatonline.utils.ConnectionUtils
import com.drariza.heyatonline.utils.DataProviderUtils

import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.widget.data.MessageModel

import ir.heyatonline.android.R

class BlogPostDetailViewModel(
    applicationContext: Application, private val apiUrl: String
) : BaseWebViewViewModel(applicationContext) {

    private var postDetail: BlogPostModel.Detail? = null

    init {
        // Fetching starts as soon as the ViewModel exists, so the screen needs no separate
        // trigger.
        sendServerRequest(true)
    }

    override fun sendServerRequest(refresh: Boolean) {
        _messageModel.value = loadingMessageModel
        sendRequest(
            AppApi.retrofitService.getBlogPostDetailAsync(apiUrl),
            302
        )
    }

    override suspend fun <T> onResponseGot(response: T, requestCode: Int, responseCode: Int) {
        // Responses of any other type are dropped, leaving the loading message in place.
        if (response !is BlogPostModel.Detail) return
        _messageModel.value = MessageModel(3)
        // Kept for the share action, which has nothing to build from until this is set.
        this.postDetail = response
        _uiAction.value =
            UiAction.BlogDetail.LoadHtmlContent(DataProviderUtils.makeBlogDetailContentReady(response))
    }

    override fun handleErrorInChild(errorModel: ErrorModel) {
        _messageModel.value = errorModel.messageModel
    }

    fun onMenuItemSelected(itemId: Int): Boolean {
        var isDone = true
        when (itemId) {
            R.id.action_share -> {
                // Before a post has loaded, share does nothing yet still reports the item as
                // handled; ids other than action_share return false.
                if (postDetail != null) _uiAction.value =
                    UiAction.BlogDetail.ShowShareOptions(
                        applicationContext.getString(
                            R.string.message_share_blog_post,
                            postDetail!!.title,
                            ConnectionUtils.getSharePostUrl(postDetail!!.id)
                        )
                    )
            }
            else -> isDone = false
        }
        return isDone
    }
}
