/*
 * Loads image URLs into ImageViews with Glide in one of three styles: rounded corners, plain
 * center-crop or circle-crop. Each public display call goes through displayImage, which adds the
 * style's request options and an optional placeholder before loading. The transformations are
 * built lazily and then reused. The corner radius is read through MyApplication.instance, so that
 * instance must exist before the first rounded image is shown. The ImageView extensions at the end
 * map each kind of picture to one of the styles.
 */
package com.drariza.heyatonline.utils

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions
import com.drariza.heyatonline.MyApplication
import ir.heyatonline.android.R
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

object ImageUtils {

    val imageCornerRadius: Int by lazy {
        // getDimension gives pixels as a float, and toInt truncates it, so 12.75 becomes 12.
        MyApplication.instance.resources.getDimension(R.dimen.imageCornerRadius).toInt()
    }

    val roundedCornersTransformation: MultiTransformation<Bitmap> by lazy {
        // CenterCrop runs first, so the corners are rounded on the already-cropped bitmap. A
        // margin of 0 puts the rounding right at the image edge.
        MultiTransformation(
            CenterCrop(), RoundedCornersTransformation(
                imageCornerRadius,
                0,
                RoundedCornersTransformation.CornerType.ALL
            )
        )
    }

    val noRoundedCornersTransformation: MultiTransformation<Bitmap> by lazy {
        MultiTransformation(CenterCrop())
    }

    private fun displayImage(
        imageView: ImageView,
        url: String?,
        options: BaseRequestOptions<*>?,
        placeHolder: Int?
    ) {
        Glide
            .with(imageView)
            .load(url)
            .apply {
                // Inside apply, the receiver is the RequestBuilder, so both calls change the same
                // request. A null options or placeHolder leaves that setting untouched.
                options?.let {
                    apply(options)
                }
                placeHolder?.let {
                    placeholder(placeHolder)
                }
            }
            .into(imageView)
    }

    fun displayRoundedCornerImage(
        imageView: ImageView,
        url: String?,
        placeHolder: Int? = null
    ) {
        displayImage(
            imageView,
            url,
            RequestOptions.bitmapTransform(roundedCornersTransformation),
            placeHolder
        )
    }

    fun displayNormalImage(imageView: ImageView, url: String?, placeHolder: Int? = null) {
        displayImage(
            imageView,
            url,
            RequestOptions.bitmapTransform(noRoundedCornersTransformation),
            placeHolder
        )
    }

    fun displayCircleImage(imageView: ImageView, url: String?, placeHolder: Int? = null) {
        displayImage(imageView, url, RequestOptions.circleCropTransform(), placeHolder)
    }

}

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
