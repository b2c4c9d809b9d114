/*
 * Holds the detail screen's arguments and reads them from a Bundle, requiring a non-null "apiUrl"
 * string.
 */
package com.drariza.heyatonline.ui.blog.detail

import android.os.Bundle

data class BlogPostDetailFragmentArgs(
    val apiUrl: String
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BlogPostDetailFragmentArgs {
            // Sets the class loader so that any parcelled values in the bundle are read with this
            // app's classes.
            bundle.classLoader = BlogPostDetailFragmentArgs::class.java.classLoader
            val __apiUrl : String?
            if (bundle.containsKey("apiUrl")) {
                __apiUrl = bundle.getString("apiUrl")
                if (__apiUrl == null) {
                    throw IllegalArgumentException("Argument \"apiUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"apiUrl\" is missing and does not have an android:defaultValue")
            }
            return BlogPostDetailFragmentArgs(__apiUrl)
        }
    }
}
