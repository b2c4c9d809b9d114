/*
 * Concrete binding for the message layout that keeps a bit mask of pending changes and, on rebind,
 * routes clicks on the button to the bound MessageView. setMessageView and invalidateAll set bits
 * and request a rebind. executeBindings then takes and clears the mask under the lock, and updates
 * the button only when a bit is set. One listener object is reused and repointed at each new
 * MessageView.
 */
package dev.elsazo.android.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import dev.elsazo.android.widget.BR;
import dev.elsazo.android.widget.MessageView;

public class ViewMessageBindingImpl extends ViewMessageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public OnClickListenerImpl mMessageViewOnClickAndroidViewViewOnClickListener;

    /**
     * Bit 0 marks a changed MessageView and bit 1 a full invalidation; starting at -1 reports
     * pending work even before the first invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ViewMessageBindingImpl(DataBindingComponent component, View[] views) {
        // Finds the six bound views among the given roots and puts them into an array, which the
        // next constructor indexes and casts.
        this(component, views, ViewDataBinding.mapBindings(component, views, 6, sIncludes, sViewsWithIds));
    }

    public ViewMessageBindingImpl(DataBindingComponent component, View[] views, Object[] objects) {
        super(component, views[0], 0, (LottieAnimationView) objects[2], (AppCompatButton) objects[5], (AppCompatImageView) objects[1], (ProgressBar) objects[0], (AppCompatTextView) objects[4], (AppCompatTextView) objects[3]);

        this.animation.setTag(null);
        this.button.setTag(null);
        this.image.setTag(null);
        this.progress.setTag(null);
        this.textDescription.setTag(null);
        this.textTitle.setTag(null);

        setRootTag(views);

        // Schedules a first full bind, so the button's listener is set even before any MessageView
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;

        // Any other id returns false, so callers can tell that the variable was not taken.
        if (BR.messageView == variableId) {
            setMessageView((MessageView) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setMessageView(MessageView messageView) {
        this.mMessageView = messageView;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.messageView);

        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Reading and clearing in one locked step means a change made during binding sets
            // fresh bits and gets its own pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        final MessageView messageView = this.mMessageView;
        final View.OnClickListener messageViewOnClickAndroidViewViewOnClickListener;

        // Mask 3 covers both bits; with a null MessageView the listener is null, which clears any
        // earlier listener from the button.
        if ((dirtyFlags & 3L) != 0 && messageView != null) {
            if (this.mMessageViewOnClickAndroidViewViewOnClickListener == null) {
                this.mMessageViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            messageViewOnClickAndroidViewViewOnClickListener = this.mMessageViewOnClickAndroidViewViewOnClickListener.setValue(messageView);
        } else {
            messageViewOnClickAndroidViewViewOnClickListener = null;
        }

        if ((dirtyFlags & 3L) != 0) {
            this.button.setOnClickListener(messageViewOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    public static class OnClickListenerImpl implements View.OnClickListener {

        public MessageView value;

        /**
         * Returns null for a null value, so the button gets no listener rather than one with
         * nothing to call.
         */
        public OnClickListenerImpl setValue(MessageView value) {
            this.value = value;

            if (value == null) {
                return null;
            }

            return this;
        }

        @Override
        public void onClick(View view) {
            value.onClick(view);
        }

    }

}
