/*
 * Vertical, centred layout that shows one MessageModel. updateState hides the whole view for no
 * model or for state 3. Otherwise it shows the spinner only in state 1, the retry button only in
 * state 2, and whichever image, animation, title and description the model supplies. onClick
 * passes the model last given to updateState to callbacks, which the clickCallbacks binding
 * adapter or code sets.
 */
package dev.elsazo.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import dev.elsazo.android.widget.data.MessageModel
import dev.elsazo.android.widget.databinding.ViewMessageBinding
import ir.heyatonline.android.R

/**
 * Shows a loading, message or error state of a screen; hidden while the content is shown.
 */
class MessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface Callbacks {
        fun onButtonClicked(model: MessageModel)
    }

    var callbacks: Callbacks? = null

    private var model: MessageModel? = null

    private val binding: ViewMessageBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_message, this, true)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // Binds this view as the layout's messageView variable and applies it at once, before
        // updateState hides the view.
        binding.setMessageView(this)
        binding.executePendingBindings()
        updateState(null)
    }

    fun updateState(model: MessageModel?) {
        this.model = model
        // After the early return for null, the children keep whatever the previous model set, but
        // the hidden parent hides them all.
        isVisible = model != null && model.state != 3
        if (model == null) return
        binding.progress.isVisible = model.state == 1
        val image = model.imageRes.valid()
        binding.image.isVisible = image != null
        image?.let { binding.image.setImageResource(it) }
        val animation = model.animationRes.valid()
        binding.animation.isVisible = animation != null
        animation?.let { binding.animation.setAnimation(it) }
        binding.textTitle.show(model.titleText, model.titleTextRes)
        binding.textDescription.show(model.descriptionText, model.descriptionTextRes)
        binding.button.isVisible = model.state == 2
        // buttonText wins over buttonTextRes, and with neither the retry string is used; e.g.
        // buttonTextRes = 0 counts as absent and gives the retry string.
        binding.button.text = model.buttonText ?: context.getText(
            model.buttonTextRes.valid() ?: R.string.message_view_retry
        )
    }

    fun onClick(view: View) {
        model?.let { callbacks?.onButtonClicked(it) }
    }

    /**
     * Turns absent ids into null, so callers can use ?.let and null checks for visibility.
     */
    private fun Int?.valid() = this?.takeIf { it != 0 && it != -1 }

    private fun TextView.show(text: CharSequence?, res: Int?) {
        // A non-empty text wins over the resource; an empty string with no valid resource leaves
        // the view blank and hidden.
        val value = text?.takeIf { it.isNotEmpty() } ?: res.valid()?.let { context.getText(it) }
        this.text = value
        isVisible = value != null
    }
}
