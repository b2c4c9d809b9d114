/*
 * Shows blog posts from an API URL in a grid and opens a post's detail screen when the view model
 * asks for it. The URL arrives in the fragment arguments and is stored in apiUrl. It is then
 * passed to the view model factory, so it must be read before generateViewModel runs. Rows from
 * adapterRows feed the adapter, and uiAction carries the navigation requests.
 */
package com.drariza.heyatonline.ui.blog

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.lifecycle.ViewModelProvider
import com.drariza.heyatonline.MyApplication
import com.drariza.heyatonline.data.local.AppListRowModel
import com.drariza.heyatonline.data.local.UiAction
import com.drariza.heyatonline.databinding.FragmentBlogPostListBinding
import com.drariza.heyatonline.ui.base.BaseListFragment
import com.drariza.heyatonline.ui.base.GeneralViewModelFactory
import ir.heyatonline.android.R

class BlogPostsListFragment :
    BaseListFragment<FragmentBlogPostListBinding, BlogPostListViewModel>() {

    companion object {
        /**
         * Builds the fragment with the URL stored under the "apiUrl" key, which is the same key
         * that gatherDataFromArgument reads.
         */
        fun newInstance(apiUrl: String): BlogPostsListFragment {
            return BlogPostsListFragment().apply {
                arguments = Bundle().apply {
                    putString(
                        "apiUrl",
                        apiUrl
                    )
                }
            }
        }
    }

    private lateinit var apiUrl: String

    /**
     * The adapter is created lazily because it needs the view model's click listener, so it must
     * not be touched before viewModel exists.
     */
    private val blogPostsListAdapter by lazy { BlogPostsListAdapter(viewModel.rowClickListener) }
    private val blogPostsListObserver by lazy { Observer<List<AppListRowModel>> { blogPostsListAdapter.submitItem(it) } }

    private val uiActionObserver by lazy {
        Observer<UiAction> {
            // Any other UiAction kind is ignored by this screen.
            if (it is UiAction.BlogPostList.NavigateToBlogPostDetail)
                findNavController().navigate(BlogFragmentDirections.actionBlogFragmentToBlogPostDetailFragment(it.apiUrl))
        }
    }

    override fun getLayoutResource(): Int = R.layout.fragment_blog_post_list

    override fun getRefreshLayout(): SwipeRefreshLayout = viewDataBinding.refresh

    override fun gatherDataFromArgument(bundle: Bundle?) {
        if (bundle != null) {
            // A missing key returns the empty default, so an absent URL and an empty URL both end
            // up in onArgumentsNotProvided.
            apiUrl = bundle.getString("apiUrl", "")
            if (apiUrl.isEmpty()) {
                onArgumentsNotProvided()
            }
        } else {
            onArgumentsNotProvided()
        }
    }

    override fun startObserving() {
        super.startObserving()
        // Both observers are bound to the fragment's own lifecycle rather than to the view's
        // lifecycle.
        viewModel.adapterRows.observe(this, blogPostsListObserver)
        viewModel.uiAction.observe(this, uiActionObserver)
    }

    override fun doOtherTasks() {
        viewDataBinding.recycler.apply {
            adapter = blogPostsListAdapter
            addOnScrollListener(viewModel.loadMoreRecyclerListener)
        }

        // The cast assumes the layout gives the recycler a GridLayoutManager, and it throws
        // otherwise. The adapter's span lookup decides how many columns each row takes.
        val layoutManager = viewDataBinding.recycler.layoutManager as GridLayoutManager
        layoutManager.spanSizeLookup = blogPostsListAdapter.spanSizeLookup
    }

    override fun generateViewModel(): BlogPostListViewModel {
        // The factory receives the URL so the view model can load from it. Because apiUrl is
        // lateinit, it throws here if the arguments were never gathered.
        val factory = GeneralViewModelFactory(MyApplication.instance, apiUrl)

        return ViewModelProvider(this, factory).get(BlogPostListViewModel::class.java)
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so the old list lets go of it.
        viewDataBinding.recycler.adapter = null
        super.onDestroyView()
    }
}
