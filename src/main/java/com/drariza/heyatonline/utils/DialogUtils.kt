/*
 * Builds and shows the app's dialogs: bottom-sheet MaterialDialogs for messages, player options
 * and quality lists, plus one blocking loading dialog. Every message-style dialog goes through the
 * full showMessage overload, which the MessageModel overload, the player and contact-us helpers
 * and the update flow call with preset buttons and cancel rules. User choices come back through
 * DialogCallbacks, and callers that handle only a few events can extend SimpleDialogCallbacks,
 * whose methods do nothing. The loading dialog is the one piece of shared state, so its show and
 * hide calls act on the same tracked dialog across the whole app.
 */
package com.drariza.heyatonline.utils

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.customListAdapter
import com.afollestad.materialdialogs.list.listItems
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.drariza.heyatonline.adapter.list.AppBaseStaticAdapter
import com.drariza.heyatonline.data.ApplicationModel
import com.drariza.heyatonline.data.VideoQualityModel
import com.drariza.heyatonline.data.local.AppListRowModel
import com.drariza.heyatonline.ui.player.PlayerSettingOptionsAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dev.elsazo.android.data.VideoTrackModel
import dev.elsazo.android.widget.data.MessageModel
import ir.heyatonline.android.R

object DialogUtils {

    /**
     * Holds the loading dialog currently on screen, or null. While it is non-null, further show
     * requests are ignored. Because it lives in a singleton, the dialog stays reachable until a
     * call passes show = false.
     */
    private var loadingDialog: AlertDialog? = null

    /**
     * Unpacks the MessageModel's image, title and description into the full overload. Button,
     * cancel and callback arguments pass through unchanged.
     */
    fun showMessage(
        context: Context,
        owner: LifecycleOwner,

        messageModel: MessageModel,

        @StringRes positiveRes: Int? = null,
        positiveLabel: String? = null,

        @StringRes negativeRes: Int? = null,
        negativeLabel: String? = null,

        cancelable: Boolean? = null,
        dismissOnPositive: Boolean = true,
        dismissOnNegative: Boolean = true,

        callbacks: DialogCallbacks? = null
    ) = showMessage(
        context, owner,

        messageModel.imageRes,
        messageModel.titleTextRes, messageModel.titleText,
        messageModel.descriptionTextRes, messageModel.descriptionText,
        positiveRes, positiveLabel,

        negativeRes, negativeLabel,

        cancelable,
        dismissOnPositive,
        dismissOnNegative,

        callbacks = callbacks
    )

    /**
     * Treats -1 as "no resource" for the image, title and description. A title, message or button
     * appears only when its text or resource is supplied. For example, a call with only
     * description and positiveRes shows a message and one button, with no icon or title.
     */
    fun showMessage(
        context: Context,
        owner: LifecycleOwner,

        @DrawableRes imageRes: Int? = null,

        @StringRes titleRes: Int? = null,
        title: String? = null,
        @StringRes descriptionRes: Int? = null,
        description: CharSequence? = null,

        @StringRes positiveRes: Int? = null,
        positiveLabel: String? = null,

        @StringRes negativeRes: Int? = null,
        negativeLabel: String? = null,

        cancelable: Boolean? = null,
        dismissOnPositive: Boolean = true,
        dismissOnNegative: Boolean = true,

        callbacks: DialogCallbacks? = null
    ) {
        val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))

        // Ties the dialog to the owner's lifecycle instead of leaving it unbound to the calling
        // screen.
        dialog.lifecycleOwner(owner)

        // Both a null and a -1 image resource skip the icon.
        if (imageRes != -1) imageRes?.let { dialog.icon(it) }

        // Both the resource and the literal title are handed to the library. Neither is preferred
        // here.
        if (title != null || (titleRes != null && titleRes != -1)) {
            dialog.title(
                titleRes,
                title,
                textSizeRes = R.dimen.text_large
            )
        }

        // Shown when either text source is real, styled with the secondary text colour and normal
        // text size.
        if (description != null || (descriptionRes != null && descriptionRes != -1)) {
            dialog.message(
                descriptionRes,
                description,
                R.color.secondary_text,
                R.dimen.text_normal
            )
        }

        // A null value keeps the library defaults. A true or false value sets back-press cancel
        // and outside-touch cancel together.
        cancelable?.let {
            dialog.cancelable(it)
            dialog.cancelOnTouchOutside(it)
        }


        // Turns off the library's automatic close on button taps, so the dismissOnPositive and
        // dismissOnNegative flags decide. Without this call, every tap would close the sheet.
        dialog.noAutoDismiss()

        if (positiveRes != null || positiveLabel != null) {
            dialog.positiveButton(
                positiveRes,
                positiveLabel
            ) {
                // The callback runs before any dismissal, and it still runs when the sheet is kept
                // open.
                callbacks?.onPositiveButtonSelected()

                if (dismissOnPositive) {
                    dialog.dismiss()
                }
            }
        }

        // Mirrors the positive button. If neither negativeRes nor negativeLabel is given, there is
        // no button and onNegativeButtonSelected can never fire.
        if (negativeRes != null || negativeLabel != null) {
            dialog.negativeButton(
                negativeRes,
                negativeLabel
            ) {
                callbacks?.onNegativeButtonSelected()

                if (dismissOnNegative) {
                    dialog.dismiss()
                }
            }
        }

        dialog.show()
    }


    /**
     * Calling with true, true, then false creates one dialog, ignores the second request, then
     * dismisses the dialog and clears the field. Calling with false when nothing is shown just
     * stores null.
     */
    fun showLoadingDialog(
        context: Context, show: Boolean = true
    ) {
        loadingDialog = if (show) {
            // The early return skips the assignment, so an existing dialog is neither replaced nor
            // lost. setCancelable(false) means only a show = false call closes it.
            if (loadingDialog == null) MaterialAlertDialogBuilder(context).setView(R.layout.dialog_loading)
                .setCancelable(false).show() else return
        } else {
            loadingDialog?.dismiss()
            null
        }
    }

    fun showPlayerSettingSelector(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        playerOptions: List<AppListRowModel.PlayerOption>,
        callbacks: DialogCallbacks
    ) {
        val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            lifecycleOwner(lifecycleOwner)
            customListAdapter(
                PlayerSettingOptionsAdapter(
                    playerOptions,
                    AppBaseStaticAdapter.RowClickListener {
                        // The row listener hands back a general row model, which is cast to
                        // PlayerOption before the callback. The sheet is dismissed after the
                        // callback returns.
                        callbacks.onPlayerOptionSelected(it as AppListRowModel.PlayerOption)
                        dismiss()
                    })
            )
        }
        dialog.show()
    }

    /**
     * Shows the tracks as a single-choice list with the current track preselected. If
     * selectedQuality is not in the list, indexOf returns -1 and no row is preselected. The tapped
     * index maps back to videoTracks because the labels keep the same order.
     */
    fun showQualitySelector(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        videoTracks: List<VideoTrackModel>,
        selectedQuality: VideoTrackModel,
        callbacks: DialogCallbacks
    ) {
        val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))

        dialog.title(R.string.title_dialog_choose_quality, textSizeRes = R.dimen.text_normal)
        dialog.lifecycleOwner(lifecycleOwner)

        dialog.listItemsSingleChoice(
            items = videoTracks.map {
                // A label comes from titleRes when present, otherwise from title, with digits
                // converted by persianDigits. If the result is null, the label is an empty string.
                LocalUtils.persianDigits(it.titleRes?.let { res ->
                    context.getString(res)
                } ?: it.title) ?: ""
            },
            initialSelection = videoTracks.indexOf(selectedQuality)
        ) { _, index, _ ->
            callbacks.onQualitySelected(videoTracks[index])
        }
        dialog.show()
    }

    /**
     * Uses a plain list with no preselection. Each label is the quality value as text with its
     * digits converted, and a tap reports that entry's fileLink.
     */
    fun showDownloadQualitySelector(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        qualities: List<VideoQualityModel>,
        callbacks: DialogCallbacks
    ) {
        val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))

        dialog.title(R.string.title_dialog_choose_quality, textSizeRes = R.dimen.text_normal)
        dialog.lifecycleOwner(lifecycleOwner)
        dialog.listItems(
            items = qualities.map { LocalUtils.persianDigits(it.quality.toString()) ?: "" }
        ) { _, index, _ ->
            callbacks.onDownloadQualitySelected(qualities[index].fileLink)
        }
        dialog.show()
    }

    fun showPlayerMessageDialog(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        messageModel: MessageModel
    ) {
        // Gives the user a single OK button that closes the sheet. The sheet stays cancelable by
        // library default, and no callbacks are passed.
        showMessage(
            context,
            lifecycleOwner,
            messageModel,
            positiveRes = R.string.action_ok
        )
    }

    fun showContactUsMessage(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        messageModel: MessageModel,
        callbacks: DialogCallbacks?
    ) {
        // With cancelable = false, only OK closes this sheet, and the tap reaches
        // callbacks.onPositiveButtonSelected.
        showMessage(
            context,
            lifecycleOwner,
            messageModel,
            positiveRes = R.string.action_ok,
            cancelable = false,
            callbacks = callbacks
        )
    }

    /**
     * Shows a mandatory update dialog.
     */
    fun showForceUpdateDialog(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        applicationModel: ApplicationModel,
        callbacks: DialogCallbacks
    ) = showUpdateDialog(
        context, lifecycleOwner,
        applicationModel, true, callbacks
    )

    /**
     * Shows an optional update dialog.
     */
    fun showNormalUpdateDialog(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        applicationModel: ApplicationModel,
        callbacks: DialogCallbacks
    ) = showUpdateDialog(
        context, lifecycleOwner,
        applicationModel, false, callbacks
    )

    /**
     * Shows the update dialog.
     */
    private fun showUpdateDialog(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        applicationModel: ApplicationModel,
        isForceUpdate: Boolean,
        callbacks: DialogCallbacks
    ) {
        val title = applicationModel.title
        val description = applicationModel.message

        // Shows no image, with Update and Cancel buttons. The sheet is not cancelable, so the user
        // must pick a button, and both buttons dismiss through the default flags.
        showMessage(
            context,
            lifecycleOwner,

            title = title,

            description = description,

            positiveRes = R.string.action_update,

            negativeRes = R.string.action_cancel,

            cancelable = false,

            callbacks = object : SimpleDialogCallbacks() {

                // Translates the generic positive tap into onUpdateSelected, passing along the
                // same ApplicationModel.
                override fun onPositiveButtonSelected() {
                    callbacks.onUpdateSelected(applicationModel)
                }

                override fun onNegativeButtonSelected() {
                    // The force flag chosen by the public wrapper decides which cancel event the
                    // caller receives.
                    if (isForceUpdate) {
                        callbacks.onCancelForceUpdateSelected()
                    } else {
                        callbacks.onCancelNormalUpdateSelected()
                    }
                }

            }
        )
    }


    /**
     * One callback set shared by all dialogs. Each dialog calls only the subset tied to its own
     * buttons or list.
     */
    interface DialogCallbacks {

        /**
         * Receives the row tapped in showPlayerSettingSelector.
         */
        fun onPlayerOptionSelected(selectedRow: AppListRowModel.PlayerOption)

        /**
         * Receives the VideoTrackModel at the tapped index of showQualitySelector's list.
         */
        fun onQualitySelected(selectedTrack: VideoTrackModel)

        /**
         * Receives the fileLink of the chosen VideoQualityModel, not its quality value.
         */
        fun onDownloadQualitySelected(fileUrl: String)

        /**
         * Called when the positive button of the dialog was clicked.
         */
        fun onPositiveButtonSelected()

        /**
         * Called when the negative button of the dialog was clicked. Only called for dialogs that
         * show a negative button.
         */
        fun onNegativeButtonSelected()

        /**
         * Called when a force update was canceled.
         */
        fun onCancelForceUpdateSelected()

        /**
         * Called when a normal update was canceled.
         */
        fun onCancelNormalUpdateSelected()

        /**
         * Called when the update was accepted by the user.
         *
         * @param applicationModel the [ApplicationModel].
         */
        fun onUpdateSelected(applicationModel: ApplicationModel)

    }

    /**
     * Every method is an empty override, so subclasses such as the one in showUpdateDialog
     * override only the events they need.
     */
    open class SimpleDialogCallbacks : DialogCallbacks {

        override fun onPlayerOptionSelected(selectedRow: AppListRowModel.PlayerOption) {}

        override fun onQualitySelected(selectedTrack: VideoTrackModel) {}

        override fun onDownloadQualitySelected(fileUrl: String) {}

        override fun onPositiveButtonSelected() {}

        override fun onNegativeButtonSelected() {}

        override fun onCancelForceUpdateSelected() {}

        override fun onCancelNormalUpdateSelected() {}

        override fun onUpdateSelected(applicationModel: ApplicationModel) {}

    }

}
