/*
 * Binds an AppListRowModel.Header to a layout whose root is the title text view itself. setObj or
 * setVariable with id 3 stores the model, marks it dirty and requests a rebind. executeBindings
 * then passes the text view and the model to setHeader.
 */
package com.drariza.heyatonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListRowHeaderBindingImpl extends ListRowHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    // outstanding changes bit map
    // this is a bit map of all outstanding changes in this binding class
    public long mDirtyFlags = -1L;

    /**
     * The layout has a single slot because the root view is the only bound view.
     */
    public ListRowHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is both the root and textTitle, so no separate root field is kept.
     */
    public ListRowHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[0]
            );
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, so setHeader runs on the next pass even while obj is null.
     */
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

    /**
     * Accepts only variable id 3 and casts it to Header; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setObj((com.drariza.heyatonline.data.local.AppListRowModel.Header) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets bit 0x1, notifies property 3, then requests a rebind.
     */
    public void setObj(@Nullable com.drariza.heyatonline.data.local.AppListRowModel.Header Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the bits under lock before reading mObj.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drariza.heyatonline.data.local.AppListRowModel.Header obj = mObj;

        // Either bit, 0x1 or 0x2, triggers setHeader, and a null obj is passed through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            com.drariza.heyatonline.utils.BindingAdaptersKt.setHeader(this.textTitle, obj);
        }
    }
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
