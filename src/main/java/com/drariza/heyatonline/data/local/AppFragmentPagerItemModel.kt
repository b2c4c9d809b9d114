/*
 * Describes pager tabs built from a plain string title, a type and an API URL, with the inherited
 * title resource fixed to null.
 */
package com.drariza.heyatonline.data.local

import dev.elsazo.android.data.ElsazoFragmentPagerItemModel

sealed class AppFragmentPagerItemModel : ElsazoFragmentPagerItemModel() {
    override val titleRes: Int? = null

    data class Blog(override val title: String?, val type: Int, val apiUrl: String) :
        AppFragmentPagerItemModel()
}
