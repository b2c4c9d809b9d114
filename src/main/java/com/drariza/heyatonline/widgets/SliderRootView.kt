/*
 * A ConstraintLayout with its own type and no added behavior.
 */
package com.drariza.heyatonline.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class SliderRootView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)
