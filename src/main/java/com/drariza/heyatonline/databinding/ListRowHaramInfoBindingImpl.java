/*
 * Binds an AppListRowModel.HaramInfo to an image and three text views. setObj or setVariable with
 * id 3 stores the model, sets bit 0x1 and requests a rebind. executeBindings copies and clears the
 * bits under lock and, when either bit is set, passes each view and the model to its
 * BindingAdaptersKt function.
 */
package com.drariza.heyatonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListRowHaramInfoBindingImpl extends ListRowHaramInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root ConstraintLayout from slot 0; only its tag is cleared.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // outstanding changes bit map
    // this is a bit map of all outstanding changes in this binding class
    public long mDirtyFlags = -1L;

    /**
     * Maps the inflated tree into five slots: root 0, image 1, title 2, number 3, description 4.
     */
    public ListRowHaramInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 1, 4, 3 and 2 are cast in the superclass parameter order: image, description, number,
     * title.
     */
    public ListRowHaramInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDescription.setTag(null);
        this.textNumber.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, so the adapters run on the next pass even while obj is null.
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
     * Accepts only variable id 3 and casts it to HaramInfo; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setObj((com.drariza.heyatonline.data.local.AppListRowModel.HaramInfo) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets bit 0x1, notifies property 3, then requests a rebind.
     */
    public void setObj(@Nullable com.drariza.heyatonline.data.local.AppListRowModel.HaramInfo Obj) {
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
     * Copies and clears the bits under lock, so a setter that runs during binding schedules
     * another pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drariza.heyatonline.data.local.AppListRowModel.HaramInfo obj = mObj;

        // Any set bit runs all four adapters, and a null obj is passed through unchanged.
        // setOnlineUserCount is also used by the Haram row, with a Haram model.
        if ((dirtyFlags & 0x3L) != 0) {
            com.drariza.heyatonline.utils.BindingAdaptersKt.loadHaramLogo(this.image, obj);
            com.drariza.heyatonline.utils.BindingAdaptersKt.setHaramDescription(this.textDescription, obj);
            com.drariza.heyatonline.utils.BindingAdaptersKt.setOnlineUserCount(this.textNumber, obj);
            com.drariza.heyatonline.utils.BindingAdaptersKt.setHaramName(this.textTitle, obj);
        }
    }
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
