/*
 * Data Binding adapters that write fields of the list-row and playing-video models onto views: the
 * binding layer calls each function when the XML attribute named in its annotation changes, and
 * the function sets text, images, tint or visibility on the receiver. Most take a nullable model
 * and use safe calls, so a null model clears the text or hides the view. Some attribute names are
 * shared by two functions with different parameter types, and the type of the bound expression
 * decides which one runs. Images are loaded through the display* helpers, and header titles come
 * from TextUtils.
 */
package com.drariza.heyatonline.utils

import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.drariza.heyatonline.data.local.AppListRowModel
import com.drariza.heyatonline.data.local.PlayingVideoModel
import com.drariza.heyatonline.data.local.VideoInfoButtons
import com.drariza.heyatonline.widgets.CountDownView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator
import dev.elsazo.android.data.PlayerState
import ir.heyatonline.android.R

@BindingAdapter(value = ["actLikeViewPager"])
fun RecyclerView.actLikeViewPager(actLikeViewPager: Boolean?) {
    // Only an explicit true attaches a snap helper, which settles the list on one item per fling.
    // Null or false leaves the RecyclerView as it is and never detaches an earlier helper.
    if (actLikeViewPager == true) {
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(this)
    }
}

@BindingAdapter(value = ["attachToPagerIndicator"])
fun RecyclerView.attachIndicator(pagerIndicator: IndefinitePagerIndicator) {
    pagerIndicator.attachToRecyclerView(this)
}

@BindingAdapter(value = ["makeRequired"])
fun TextInputLayout.makeRequired(isRequired: Boolean?) {
    // Reads the hint that is already on the layout, so a hint set in XML must exist before this
    // runs. For example, the hint "Name" becomes "* Name" with only "* " in red.
    if (isRequired == true) {
        val builder = SpannableStringBuilder()

        val red = ContextCompat.getColor(context, R.color.appTorchRed)
        val redSpannable = ForegroundColorSpan(red)
        // The builder is new, so start is 0, and the span covers exactly the two characters of "*
        // ".
        val start = builder.length
        builder.append("* ")
        // With INCLUSIVE_EXCLUSIVE, text inserted before the marker takes the red color, but text
        // appended after it, such as the hint, does not.
        builder.setSpan(redSpannable, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        builder.append(hint)
        hint = SpannedString(builder)
    }
}

@BindingAdapter(value = ["setHeaderValue"])
fun TextView.setHeader(header: AppListRowModel.Header?) {
    // The header may be null, and TextUtils.getHeaderDisplayTitle receives it unchanged.
    text = TextUtils.getHeaderDisplayTitle(context, header)
}

@BindingAdapter(value = ["loadImageSlider"])
fun ImageView.loadSliderImageFromUrl(sliderItem: AppListRowModel.SliderItem?) {
    this.displaySliderImage(sliderItem?.imageUrl)
}

@BindingAdapter(value = ["setSliderItemTitle"])
fun TextView.displaySliderFirstTitle(sliderItem: AppListRowModel.SliderItem?) {
    this.text = sliderItem?.title
}
@BindingAdapter(value = ["setSliderSecondaryTitle"])
fun TextView.displaySliderSecondTitle(sliderItem: AppListRowModel.SliderItem?) {
    this.text = sliderItem?.secondaryTitle
}

@BindingAdapter(value = ["setProgramThumbnail"])
fun ImageView.loadProgramThumbnailFromUrl(program: AppListRowModel.Program?) {
    this.displayProgramThumbnail(program?.thumbnail)
}

@BindingAdapter(value = ["setProgramName"])
fun TextView.displayProgramName(program: AppListRowModel.Program?) {
    this.text = program?.title
}

@BindingAdapter(value = ["programNameExtraInfo"])
fun TextView.displayProgramExtraInfo(program: AppListRowModel.Program?) {
    text = program?.heyatName
}

@BindingAdapter(value = ["setProgramDate"])
fun TextView.displayProgramStartDate(program: AppListRowModel.Program?) {
    this.text = program?.displayDate
}

@BindingAdapter(value = ["setOnlineUserCount"])
fun TextView.displayOnlineUsersNumber(program: AppListRowModel.Program?) {
    this.text = program?.onlineUserCount
}

@BindingAdapter(value = ["setOnlineIndicatorVisibility"])
fun TextView.setLiveIndicatorVisibility(program: AppListRowModel.Program?) {
    // The indicator shows only when isOnline is true. A null program or an offline program gives
    // GONE, which also frees its layout space.
    this.visibility = if (program?.isOnline == true) View.VISIBLE else View.GONE
}

@BindingAdapter(value = ["loadHaramThumbnail"])
fun ImageView.loadHaramOnlineThumbnailFromUrl(haram: AppListRowModel.Haram?) {
    displayHaramThumbnail(haram?.data?.thumbnail)
}

@BindingAdapter(value = ["setHaramName"])
fun TextView.displayHaramName(haram: AppListRowModel.Haram?) {
    text = haram?.data?.title
}

@BindingAdapter(value = ["setHaramOnlineUserCount"])
fun TextView.setOnlineUserCount(haram: AppListRowModel.Haram?) {
    text = haram?.onlineUserCount
}

@BindingAdapter(value = ["setPostTitle"])
fun TextView.setPostTitle(post: AppListRowModel.BlogPost?) {
    text = post?.blogPostModel?.title
}

@BindingAdapter(value = ["setPostDate"])
fun TextView.setPostDate(post: AppListRowModel.BlogPost?) {
    text = post?.displayDate
}

@BindingAdapter(value = ["loadPostImage"])
fun ImageView.loadPostImage(post: AppListRowModel.BlogPost?) {
    this.displayPostImage(post?.blogPostModel?.imageUrl)
}

@BindingAdapter(value = ["showBannerImage"])
fun ImageView.showBannerImage(isVisible: Boolean?) {
    this.visibility = if (isVisible == true) View.VISIBLE else View.GONE
}

@BindingAdapter(value = ["loadVideoBanner"])
fun ImageView.loadVideoBanner(playingVideoDetail: PlayingVideoModel.Detail?) {
    this.displayHaramThumbnail(playingVideoDetail?.imageUrl)
}

@BindingAdapter(value = ["showReplayButton"])
fun ImageView.showReplayButton(isVisible: Boolean?) {
    this.visibility = if (isVisible == true) View.VISIBLE else View.GONE
}

/**
 * The state must not be null. Pause and Playing show the player. Every other state makes it
 * INVISIBLE rather than GONE, so the player keeps its space and the layout does not shift.
 */
@BindingAdapter("customizePlayerVisibility")
fun PlayerView.customizePlayerVisibility(state: PlayerState) {
    visibility = when (state) {
        is PlayerState.Pause, is PlayerState.Playing -> {
            View.VISIBLE
        }
        else -> {
            View.INVISIBLE
        }
    }
}

@BindingAdapter("setPlayerLoading")
fun View.setPlayerLoadingVisibility(isLoading: Boolean) {
    // Works on any View and needs a non-null Boolean: true shows the view and false removes it
    // from the layout.
    visibility = when (isLoading) {
        true -> {
            View.VISIBLE
        }
        else -> {
            View.GONE
        }
    }
}

@BindingAdapter("setOptionTitle")
fun TextView.setOptionTitle(option: AppListRowModel.PlayerOption?) {
    // titleRes is a string resource id resolved with the view's context. A null option sets the
    // text to null.
    text = option?.let {
        context.getString(it.titleRes)
    }
}

@BindingAdapter("setOptionValue")
fun TextView.setOptionValue(option: AppListRowModel.PlayerOption?) {
    text = option?.value
}

@BindingAdapter("setRemainingTime")
fun CountDownView.setRemainingTime(remainedTime: Long?) {
    // A non-null value is passed, together with the current wall-clock time, to the view's own
    // two-argument setRemainingTime, and the view is then shown. A null value hides the view
    // without calling it.
    visibility = remainedTime?.let {
        this.setRemainingTime(System.currentTimeMillis(), it)
        View.VISIBLE
    } ?: View.GONE
}

// Shows an error message for a heyat that is neither live nor counting down
@BindingAdapter("setCustomVisibility")
fun MaterialTextView.setCustomVisibility(videoDetail: PlayingVideoModel.Detail?) {
    this.visibility = if (videoDetail is PlayingVideoModel.Detail.Heyat) {
        // The message stays hidden while the heyat is live or has a countdown above zero. For
        // example, isOnline false, countDown 0 and isStopped true shows the stopped message.
        val isLiveInfo =
            videoDetail.data.isOnline || videoDetail.data.countDown > 0L

        if (isLiveInfo) {
            View.GONE
        } else {
            if (videoDetail.data.isStopped) {
                setText(R.string.message_error_stopped)
            } else {
                setText(R.string.message_error_not_available)
            }
            View.VISIBLE
        }
    } else {
        // Any detail that is not Heyat, or a null detail, hides the message whatever text it last
        // held.
        View.GONE
    }

}

@BindingAdapter("setProgramName")
fun TextView.setProgramName(programInfo: AppListRowModel.ProgramInfo?) {
    text = programInfo?.title
}

@BindingAdapter("setHeyatOnlineUserCount")
fun TextView.setHeyatOnlineUserCount(programInfo: AppListRowModel.ProgramInfo?) {
    text = programInfo?.onlineUserCount
}

@BindingAdapter("setProgramDate")
fun TextView.setProgramDate(programInfo: AppListRowModel.ProgramInfo?) {
    text = programInfo?.displayDate
}

@BindingAdapter("setHeyatName")
fun TextView.setHeyatName(heyatInfo: AppListRowModel.HeyatInfo?) {
    text = heyatInfo?.name
}

@BindingAdapter("setHeyatDescription")
fun TextView.setHeyatDescription(heyatInfo: AppListRowModel.HeyatInfo?) {
    text = heyatInfo?.description
}

/**
 * Shares the setHeyatName attribute with the HeyatInfo version. A HaramInfo expression in the
 * layout selects this one.
 */
@BindingAdapter("setHeyatName")
fun TextView.setHaramName(haramInfo: AppListRowModel.HaramInfo?) {
    text = haramInfo?.name
}

@BindingAdapter("setHeyatDescription")
fun TextView.setHaramDescription(haramInfo: AppListRowModel.HaramInfo?) {
    text = haramInfo?.description
}

/**
 * Shares setHeyatOnlineUserCount with the ProgramInfo version and is chosen when the bound value
 * is a HaramInfo.
 */
@BindingAdapter("setHeyatOnlineUserCount")
fun TextView.setOnlineUserCount(haramInfo: AppListRowModel.HaramInfo?) {
    text = haramInfo?.onlineUserCount
}

@BindingAdapter("loadLogo")
fun ImageView.loadHeyatLogo(heyatInfo: AppListRowModel.HeyatInfo?) {
    displayProgramLogo(heyatInfo?.logo)
}


/**
 * Same loadLogo attribute as the HeyatInfo overload, and the type of the bound value selects it.
 * Both overloads go through displayProgramLogo.
 */
@BindingAdapter("loadLogo")
fun ImageView.loadHaramLogo(haramInfo: AppListRowModel.HaramInfo?) {
    displayProgramLogo(haramInfo?.logo)
}

@BindingAdapter("customizeLikeButton")
fun MaterialButton.customizeLikeButton(programInfo: AppListRowModel.ProgramInfo?) {
    // The like button appears only for Live button info. Its enabled state comes from data.enable,
    // and its count is passed through LocalUtils.persianDigits.
    visibility = when (val buttonInfo = programInfo?.buttonInfo) {
        is VideoInfoButtons.Live -> {
            val data = buttonInfo.likeButtonInfo
            isEnabled = data.enable
            text = LocalUtils.persianDigits(data.count.toString())
            // Icon tint and text color use the same rule: green when liked, secondary text color
            // otherwise.
            iconTint = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    if (data.isLiked) R.color.appPersianGreen else R.color.secondary_text
                )
            )
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (data.isLiked) R.color.appPersianGreen else R.color.secondary_text
                )
            )
            View.VISIBLE
        }
        else -> {
            // Null program info or non-Live button info disables the button as well as hiding it,
            // so it cannot receive clicks.
            isEnabled = false
            View.GONE
        }
    }
}

@BindingAdapter("customizeDownloadButton")
fun MaterialButton.customizeDownloadButton(programInfo: AppListRowModel.ProgramInfo?) {
    visibility = when (val buttonInfo = programInfo?.buttonInfo) {
        is VideoInfoButtons.Archive -> {
            // An archive always shows the button but enables it only when there is at least one
            // quality. A null or empty list leaves it visible and disabled.
            isEnabled = !buttonInfo.downloadButtonInfo.qualities.isNullOrEmpty()
            View.VISIBLE
        }
        else -> {
            isEnabled = false
            View.GONE
        }
    }
}

@BindingAdapter("customizeDownloadText")
fun MaterialTextView.customizeDownloadText(programInfo: AppListRowModel.ProgramInfo?) {
    // Uses the same Archive check as the download button but ignores qualities, so the text shows
    // even when the button is disabled.
    visibility = when (programInfo?.buttonInfo) {
        is VideoInfoButtons.Archive -> View.VISIBLE
        else -> View.GONE
    }
}

@BindingAdapter("customizeShareButton")
fun MaterialButton.customizeShareButton(programInfo: AppListRowModel.ProgramInfo?) {
    // Share depends only on shareButtonInfo being non-null, whatever the button info type.
    visibility = if (programInfo?.buttonInfo?.shareButtonInfo != null) View.VISIBLE
    else View.GONE
}
