/*
 * A RecyclerView that sets up a horizontal, non-reversed LinearLayoutManager itself, so layouts
 * that use it need no layout manager.
 */
package com.drariza.heyatonline.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SliderRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
}
