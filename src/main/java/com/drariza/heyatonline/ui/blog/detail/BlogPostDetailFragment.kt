/*
 * Shows one blog post as HTML in a WebView and offers sharing through the options menu. The post's
 * API URL comes from the navigation arguments and is passed to the view model factory. The view
 * model answers through uiAction with either HTML content to load or text to share. Menu
 * selections go to the view model first, and only the items it does not handle reach the default
 * handling.
 */
package com.drariza.heyatonline.ui.blog.detail

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.webkit.WebView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.drariza.heyatonline.MyApplication
import com.drariza.heyatonline.data.local.UiAction
import com.drariza.heyatonline.databinding.FragmentBlogPostDetailBinding
import com.drariza.heyatonline.ui.base.BaseWebViewFragment
import com.drariza.heyatonline.ui.base.GeneralViewModelFactory
import com.drariza.heyatonline.utils.IntentUtils
import ir.heyatonline.android.R

class BlogPostDetailFragment :
    BaseWebViewFragment<FragmentBlogPostDetailBinding, BlogPostDetailViewModel>() {

    private lateinit var apiUrl: String

    private val uiActionObserver by lazy { Observer<UiAction> {
        if (it is UiAction.BlogDetail.LoadHtmlContent) {
            // The asset base URL lets relative links in the HTML resolve against the app's bundled
            // assets. No history URL is passed.
            viewDataBinding.webView.loadDataWithBaseURL("file:///android_asset/", it.content, "text/html; charset=UTF-8", "UTF-8", null)
        }
        else if (it is UiAction.BlogDetail.ShowShareOptions) {
            val intent = IntentUtils.getShareTextIntent(activity , it.shareText)
            // getShareTextIntent can return null, and in that case no share screen is opened.
            if (intent != null) startActivity(intent)
        }
    }}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This call is required, otherwise the menu callbacks below are never invoked for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun getLayoutResource(): Int = R.layout.fragment_blog_post_detail

    override fun startObserving() {
        super.startObserving()
        viewModel.uiAction.observe(this, uiActionObserver)
    }

    override fun gatherDataFromArgument(bundle: Bundle?) {
        if (bundle != null) {
            // Unlike the list screen, a missing or null apiUrl throws an exception here instead of
            // reaching onArgumentsNotProvided.
            apiUrl = BlogPostDetailFragmentArgs.fromBundle(bundle).apiUrl
        } else {
            onArgumentsNotProvided()
        }
    }

    override fun generateViewModel(): BlogPostDetailViewModel {
        val factory = GeneralViewModelFactory(MyApplication.instance, apiUrl)
        return ViewModelProvider(this, factory).get(BlogPostDetailViewModel::class.java)
    }

    override fun getWebView(): WebView = viewDataBinding.webView

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.blog_post_detail, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true stops the item from reaching the default fragment handling.
        return if (viewModel.onMenuItemSelected(item.itemId)) {
            true
        } else
            super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
