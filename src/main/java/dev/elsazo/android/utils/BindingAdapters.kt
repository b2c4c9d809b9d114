package dev.elsazo.android.utils

import androidx.databinding.BindingAdapter
import dev.elsazo.android.data.PlayerState
import dev.elsazo.android.widget.MessageView

/**
 * Shows the message of an error state; any other state hides the view.
 */
@BindingAdapter("messageViewState")
fun MessageView.setMessageViewState(state: PlayerState?) {
    updateState((state as? PlayerState.Error)?.messageModel)
}
