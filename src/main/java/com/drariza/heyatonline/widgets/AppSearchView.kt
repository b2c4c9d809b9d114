/*
 * A SearchView that opens already expanded, with the app's font, text size and hint applied to its
 * input field, and asks for focus as soon as it is built.
 */
package com.drariza.heyatonline.widgets

import android.content.Context
import android.util.TypedValue
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.core.content.res.ResourcesCompat

import ir.heyatonline.android.R

class AppSearchView(context: Context) : SearchView(context) {

    init {
        // With false the query field stays open instead of collapsing to an icon.
        setIconifiedByDefault(false)
        val searchText: TextView = findViewById(R.id.search_src_text)
        val typeface = ResourcesCompat.getFont(searchText.context, R.font.anjoman)
        searchText.setTypeface(typeface)
        // getDimension already returns pixels, so the size is set in PX units to avoid scaling it
        // twice.
        searchText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            searchText.resources.getDimension(R.dimen.text_normal)
        )

        queryHint = resources.getString(R.string.input_hint_search)
        this.requestFocus()
    }
}
