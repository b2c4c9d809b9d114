/*
 * List-row and detail shapes of a blog post and its category. The nested List hides kotlin's List
 * inside this class, so apiAction names the collection type in full.
 */
package com.drariza.heyatonline.data

import com.drariza.heyatonline.data.response.ActionApiInfo

class BlogPostModel {
    data class List(
        val id: Long,
        val title: String?,
        val imageUrl: String?,
        val displayDate: String?,
        val apiAction: kotlin.collections.List<ActionApiInfo>
    )

    data class Detail(
        val id: Long,
        val title: String?,
        val summary: String?,
        val htmlContent: String?,
        val imageUrl: String?,
        val displayDate: String?,
        val categoryModel: Category
    )

    data class Category(val name: String?)
}
