/*
 * Builds the navigation action from the blog screen to a post detail screen, carrying the post's
 * API URL as a bundle argument.
 */
package com.drariza.heyatonline.ui.blog

import android.os.Bundle
import androidx.navigation.NavDirections
import ir.heyatonline.android.R

class BlogFragmentDirections private constructor() {

    private data class ActionBlogFragmentToBlogPostDetailFragment(val apiUrl: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_blogFragment_to_blogPostDetailFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // This key must match the argument name the detail destination reads.
            result.putString("apiUrl", this.apiUrl)
            return result
        }
    }

    companion object {
      fun actionBlogFragmentToBlogPostDetailFragment(apiUrl: String): NavDirections =
          ActionBlogFragmentToBlogPostDetailFragment(apiUrl)
    }
}
