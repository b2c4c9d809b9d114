/*
 * Lets layouts set a MessageView's button callbacks through a clickCallbacks attribute.
 */
package dev.elsazo.android.widget.utils

import androidx.databinding.BindingAdapter
import dev.elsazo.android.widget.MessageView

@BindingAdapter("clickCallbacks")
fun MessageView.setClickCallbacks(callbacks: MessageView.Callbacks?) {
    this.callbacks = callbacks
}
