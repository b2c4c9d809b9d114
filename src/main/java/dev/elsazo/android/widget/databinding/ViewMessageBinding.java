/*
 * Abstract binding that exposes six views of a message layout and holds one MessageView variable.
 * A subclass passes in the already located views and implements setMessageView to store the
 * variable and schedule a rebind.
 */
package dev.elsazo.android.widget.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import dev.elsazo.android.widget.MessageView;

public abstract class ViewMessageBinding extends ViewDataBinding {

    public final LottieAnimationView animation;

    public final AppCompatButton button;

    public final AppCompatImageView image;

    public final ProgressBar progress;

    public final AppCompatTextView textDescription;

    public final AppCompatTextView textTitle;

    /**
     * Set through setMessageView; executeBindings reads it to wire the button's click listener.
     */
    public MessageView mMessageView;

    /**
     * The views arrive already cast by the subclass, and _localFieldCount is the number of
     * observable fields the binding tracks.
     */
    public ViewMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LottieAnimationView animation, AppCompatButton button, AppCompatImageView image, ProgressBar progress, AppCompatTextView textDescription, AppCompatTextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animation = animation;
        this.button = button;
        this.image = image;
        this.progress = progress;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
    }

    public abstract void setMessageView(MessageView messageView);

}
