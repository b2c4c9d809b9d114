/*
 * Shows the blog as tabbed pages: the base pager fragment gets a BlogPagerViewModel built with the
 * blog pager URL, then builds a BlogPagerAdapter from the view model's pager items and binds it to
 * the layout's tab and pager views. The general options menu is added as well.
 */
package com.drariza.heyatonline.ui.blog

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.lifecycle.ViewModelProvider
import com.drariza.heyatonline.MyApplication
import com.drariza.heyatonline.databinding.FragmentBlogBinding
import com.drariza.heyatonline.ui.base.BasePagerFragment
import com.drariza.heyatonline.ui.base.GeneralViewModelFactory
import com.drariza.heyatonline.utils.ConnectionUtils
import ir.heyatonline.android.R

class BlogFragment : BasePagerFragment<FragmentBlogBinding, BlogPagerViewModel>() {

    override fun getLayoutResource() = R.layout.fragment_blog

    /**
     * Scoped to this fragment, so the provider returns the same view model for the fragment's life
     * and the factory runs only when none exists yet.
     */
    override fun generateViewModel() = ViewModelProvider(
        this,
        GeneralViewModelFactory(
            MyApplication.instance,
            ConnectionUtils.getBlogPagerUrl()
        )
    )[BlogPagerViewModel::class.java]

    override fun doOtherTasks() = Unit

    override fun setViewNeededData() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the framework never invokes onCreateOptionsMenu below.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.general, menu)
    }

    /**
     * Reads pagerItems at call time, so tabs not yet loaded give a null value, which the adapter
     * turns into an empty list.
     */
    override fun createViewPagerAdapter() = BlogPagerAdapter(
        viewModel.pagerItems.value,
        childFragmentManager,
        lifecycle
    )

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getTabLayout() = viewDataBinding.tab

    override fun getViewPager() = viewDataBinding.pager

}
