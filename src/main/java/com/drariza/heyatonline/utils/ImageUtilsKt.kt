@file:JvmName("ImageUtilsKt")

package com.drariza.heyatonline.utils

import android.widget.ImageView

/**
 * Posts, program thumbnails and haram thumbnails share the rounded-corner style. Sliders use
 * square corners and logos are circular.
 */
fun ImageView.displayPostImage(url: String?) {
    ImageUtils.displayRoundedCornerImage(this, url)
}

fun ImageView.displayProgramThumbnail(url: String?) {
    ImageUtils.displayRoundedCornerImage(this, url)
}
fun ImageView.displaySliderImage(url: String?) {
    ImageUtils.displayNormalImage(this, url)
}
fun ImageView.displayHaramThumbnail(url: String?) {
    ImageUtils.displayRoundedCornerImage(this, url)
}
fun ImageView.displayProgramLogo(url: String?) {
    ImageUtils.displayCircleImage(this, url)
}
