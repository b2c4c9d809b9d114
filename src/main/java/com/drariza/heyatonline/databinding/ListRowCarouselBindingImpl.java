/*
 * Binds an AppListRowModel.Carousel to a three-slot layout in which only the title text gets a
 * value. setObj or setVariable with id 3 stores the model, sets a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under lock, reads the model's title as an int and
 * passes it to TextView.setText. The recycler is mapped so the superclass can expose it, but no
 * value is bound to it here.
 */
package com.drariza.heyatonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListRowCarouselBindingImpl extends ListRowCarouselBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The recycler has an id but no binding expression, so this table assigns it slot 2 after
        // root 0 and title 1. That is why mapBindings is asked for three slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ir.heyatonline.android.R.id.recycler, 2);
    }
    /**
     * Root ConstraintLayout from slot 0; only its tag is cleared.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // outstanding changes bit map
    // this is a bit map of all outstanding changes in this binding class
    public long mDirtyFlags = -1L;

    /**
     * Maps the inflated tree into three slots using sViewsWithIds, then delegates to the array
     * constructor.
     */
    public ListRowCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * The recycler comes from slot 2 and the title from slot 1. Unlike the title, the recycler's
     * tag is left untouched.
     */
    public ListRowCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, the full-bind bit, so the title is bound even while obj is null.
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
     * Accepts only variable id 3 and casts it to Carousel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setObj((com.drariza.heyatonline.data.local.AppListRowModel.Carousel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets bit 0x1, notifies property 3, then requests a rebind.
     */
    public void setObj(@Nullable com.drariza.heyatonline.data.local.AppListRowModel.Carousel Obj) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drariza.heyatonline.data.local.AppListRowModel.Carousel obj = mObj;
        // The title stays 0 when obj is null or nothing is dirty.
        int androidxDatabindingViewDataBindingSafeUnboxObjTitle = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // The null check keeps the title read from failing when no model has been set yet.
                if (obj != null) {
                    // read obj.title
                    androidxDatabindingViewDataBindingSafeUnboxObjTitle = obj.getTitle();
                }
        }
        // setText with an int uses TextView's string-resource overload, so the title value is
        // treated as a resource id. A model with title 0 or a null model passes 0.
        if ((dirtyFlags & 0x3L) != 0) {
            this.textTitle.setText(androidxDatabindingViewDataBindingSafeUnboxObjTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
