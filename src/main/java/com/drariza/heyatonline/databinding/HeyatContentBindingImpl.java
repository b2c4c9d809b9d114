/*
 * Binds an AppListRowModel.Program to six views of a seven-slot layout: an image, five text views
 * and the root. A new model arrives through setRowModel or setVariable with id 5. Each setter
 * stores the value, sets a dirty bit and asks for a rebind. executeBindings later copies and
 * clears the bits under the object's lock, then passes every bound view and the current model to
 * BindingAdaptersKt functions. No observable fields are tracked, so later changes inside the model
 * reach the views only after another setRowModel or invalidateAll.
 */
package com.drariza.heyatonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HeyatContentBindingImpl extends HeyatContentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root ConstraintLayout from slot 0; it is kept so its tag can be cleared, and no value is
     * bound to it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view from slot 2; it has no field in the superclass and is passed to
     * setLiveIndicatorVisibility together with the model.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView2;

    // outstanding changes bit map
    // this is a bit map of all outstanding changes in this binding class
    public long mDirtyFlags = -1L;

    /**
     * Maps the inflated tree into a seven-entry array, one slot per tagged view, and hands it to
     * the array constructor.
     */
    public HeyatContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 0 local fields because nothing observable is watched. The superclass takes slots 1,
     * 5, 4, 6 and 3 in its own parameter order; swapping two indexes would put the wrong view
     * behind a field or fail the cast.
     */
    public HeyatContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (dev.elsazo.android.widgets.AspectRatioImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textDate.setTag(null);
        this.textName.setTag(null);
        this.textNumber.setTag(null);
        this.textTitle.setTag(null);
        // Links the root view to this binding and then schedules the first full bind, once every
        // view field has been assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2, so the next executeBindings runs all adapters even if
     * rowModel is still null.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true from any setter or invalidateAll call until the next executeBindings clears the
     * bits.
     */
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
     * Accepts only variable id 5. A value of another type throws ClassCastException, and any other
     * id returns false so the caller knows this layout lacks it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setRowModel((com.drariza.heyatonline.data.local.AppListRowModel.Program) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets bit 0x1, notifies listeners of property 5, then requests a rebind; the views are
     * updated later in executeBindings, not here.
     */
    @Override
    public void setRowModel(@Nullable com.drariza.heyatonline.data.local.AppListRowModel.Program RowModel) {
        this.mRowModel = RowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Always false, since no observable fields were registered that could require a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and reset in one locked step, so a setter that runs during binding
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drariza.heyatonline.data.local.AppListRowModel.Program rowModel = mRowModel;

        // Mask 0x3 covers both bits. For example, after setRowModel the flags are 0x1, and 0x1 &
        // 0x3 is nonzero, so all six adapters run. A null rowModel is passed through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            com.drariza.heyatonline.utils.BindingAdaptersKt.loadProgramThumbnailFromUrl(this.image, rowModel);
            com.drariza.heyatonline.utils.BindingAdaptersKt.setLiveIndicatorVisibility(this.mboundView2, rowModel);
            com.drariza.heyatonline.utils.BindingAdaptersKt.displayProgramStartDate(this.textDate, rowModel);
            com.drariza.heyatonline.utils.BindingAdaptersKt.displayProgramExtraInfo(this.textName, rowModel);
            com.drariza.heyatonline.utils.BindingAdaptersKt.displayOnlineUsersNumber(this.textNumber, rowModel);
            com.drariza.heyatonline.utils.BindingAdaptersKt.displayProgramName(this.textTitle, rowModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
