/*
 * Binds an AppListRowModel.Haram to an image and two text views and routes root clicks to a
 * RowClickListener. The model and the listener each have their own dirty bit, and a third bit
 * forces a full bind. executeBindings runs the adapters when the model bit or the full bit is set,
 * and attaches the click handler only on a full bind. The handler delegates to
 * _internalCallbackOnClick, which reads mObj and mRowClickListener when the tap happens, so
 * changing the listener needs no rebind.
 */
package com.drariza.heyatonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListRowHaramBindingImpl extends ListRowHaramBinding implements com.drariza.heyatonline.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Single click handler with source id 1, attached to the root. It forwards to
     * _internalCallbackOnClick on this object.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback14;

    // outstanding changes bit map
    // this is a bit map of all outstanding changes in this binding class
    public long mDirtyFlags = -1L;

    /**
     * Maps the inflated tree into four slots: root 0, image 1, title 2, number 3.
     */
    public ListRowHaramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 3 becomes textNumber and slot 2 textTitle, following the superclass parameter order.
     */
    public ListRowHaramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (dev.elsazo.android.widgets.AspectRatioImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textNumber.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // The handler is built before invalidateAll so that it already exists when the full bind
        // attaches it to the root.
        mCallback14 = new com.drariza.heyatonline.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bit 0x4 is the full-bind bit. It makes both the adapter block and the click-listener block
     * run on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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

    /**
     * Id 3 sets the model and id 4 sets the listener; each is cast to its type, and any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setObj((com.drariza.heyatonline.data.local.AppListRowModel.Haram) variable);
        }
        else if (4 == variableId) {
            setRowClickListener((com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter.RowClickListener) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets bit 0x1, notifies property 3, then requests a rebind.
     */
    public void setObj(@Nullable com.drariza.heyatonline.data.local.AppListRowModel.Haram Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2. No view update tests that bit, so the rebind it requests changes nothing
     * visible, and the new listener takes effect on the next tap.
     */
    @Override
    public void setRowClickListener(@Nullable com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter.RowClickListener RowClickListener) {
        this.mRowClickListener = RowClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drariza.heyatonline.data.local.AppListRowModel.Haram obj = mObj;

        // Mask 0x5 covers the model and full-bind bits only. For example, flags 0x2 from a
        // listener change give 0x2 & 0x5 = 0, so the adapters are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            com.drariza.heyatonline.utils.BindingAdaptersKt.loadHaramOnlineThumbnailFromUrl(this.image, obj);
            com.drariza.heyatonline.utils.BindingAdaptersKt.setOnlineUserCount(this.textNumber, obj);
            com.drariza.heyatonline.utils.BindingAdaptersKt.displayHaramName(this.textTitle, obj);
        }
        // The handler is attached only on a full bind, since it never changes after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback14);
        }
    }

    /**
     * Reads the current model and listener at tap time and calls onClick with the model, which may
     * be null. sourceId is not checked because only one handler exists.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // obj
        com.drariza.heyatonline.data.local.AppListRowModel.Haram obj = mObj;
        // rowClickListener != null
        boolean rowClickListenerJavaLangObjectNull = false;
        // rowClickListener
        com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter.RowClickListener rowClickListener = mRowClickListener;

        // With no listener set, the tap is dropped silently.
        rowClickListenerJavaLangObjectNull = (rowClickListener) != (null);
        if (rowClickListenerJavaLangObjectNull) {
            rowClickListener.onClick(obj);
        }
    }
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): rowClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
