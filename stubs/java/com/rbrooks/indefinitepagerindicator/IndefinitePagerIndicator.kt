// Stand-in for the IndefinitePagerIndicator library (com.rbrooks.indefinitepagerindicator), written from its callers.
package com.rbrooks.indefinitepagerindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws one dot per item of the attached RecyclerView and highlights the item at its centre.
 */
class IndefinitePagerIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var recyclerView: RecyclerView? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radius = 3 * resources.displayMetrics.density

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = invalidate()
    }

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (radius * 4).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val recycler = recyclerView ?: return
        val count = recycler.adapter?.itemCount ?: 0
        val current = recycler.findChildViewUnder(recycler.width / 2f, recycler.height / 2f)
            ?.let { recycler.getChildAdapterPosition(it) } ?: -1
        val spacing = radius * 4
        val start = width / 2f - (count - 1) * spacing / 2
        val y = paddingTop + (height - paddingTop - paddingBottom) / 2f
        // This stub draws one dot per adapter item, unlike the library, which shows only a small
        // window of dots and shrinks those at its edges.
        for (i in 0 until count) {
            val index = if (layoutDirection == LAYOUT_DIRECTION_RTL) count - 1 - i else i
            // The colours and radius are fixed here, and the library's styled dot attributes are
            // ignored.
            paint.color = if (index == current) 0xFFFF0039.toInt() else 0x66888888
            canvas.drawCircle(start + i * spacing, y, radius, paint)
        }
    }
}
