/*
 * True only in portrait; any other orientation value counts as not portrait.
 */
package dev.elsazo.android.utils

import android.app.Activity
import android.content.res.Configuration

val Activity.isPortrait: Boolean
    get() = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
