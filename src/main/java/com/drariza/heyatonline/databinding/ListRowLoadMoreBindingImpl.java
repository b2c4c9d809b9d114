/*
 * Binds a load-more row whose root is a MessageView to a MessageModel. setObj stores the model,
 * marks bit 0x1 and requests a rebind, while invalidateAll marks 0x2 for a full refresh.
 * executeBindings hands the current model to the view's updateState.
 */
package com.drariza.heyatonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListRowLoadMoreBindingImpl extends ListRowLoadMoreBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final dev.elsazo.android.widget.MessageView mboundView0;
    public long mDirtyFlags = -1L;

    public ListRowLoadMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view, the root at index 0, and no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ListRowLoadMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (dev.elsazo.android.widget.MessageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3, the model, is handled; any other id returns false.
        if (3 == variableId) {
            setObj((dev.elsazo.android.widget.data.MessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable dev.elsazo.android.widget.data.MessageModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setObj racing with binding leaves its bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        dev.elsazo.android.widget.data.MessageModel obj = mObj;
        // Mask 0x3 covers both bits in use, so any pass with pending work calls updateState, even
        // when the model is null.
        if ((dirtyFlags & 0x3L) != 0) {
                this.mboundView0.updateState(obj);
        }
    }
}
