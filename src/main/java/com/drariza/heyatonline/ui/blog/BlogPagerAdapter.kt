/*
 * Turns each blog tab model into a posts list fragment for the view pager.
 */
package com.drariza.heyatonline.ui.blog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.drariza.heyatonline.adapter.pager.AppPagerAdapter
import com.drariza.heyatonline.data.local.AppFragmentPagerItemModel
import dev.elsazo.android.data.ElsazoFragmentPagerItemModel

class BlogPagerAdapter(
    list: List<ElsazoFragmentPagerItemModel>?,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : AppPagerAdapter(list.orEmpty(), fragmentManager, lifecycle) {

    override fun createFragment(position: Int) =
        items?.run {
            // Every item must be a Blog model, or this cast throws; when items is null a blank
            // Fragment is returned instead.
            val item = get(position) as AppFragmentPagerItemModel.Blog
            BlogPostsListFragment.newInstance(item.apiUrl)
        } ?: run {
            Fragment()
        }

}
