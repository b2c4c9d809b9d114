/*
 * Binds the slider row, which has no variables. In one pass it attaches the pager indicator to the
 * recycler and calls actLikeViewPager on the recycler with true, both through BindingAdaptersKt.
 * Construction maps three views, clears their tags and calls invalidateAll. Its single dirty bit
 * lets executeBindings run both adapters, and later passes find no bits and do nothing until
 * invalidateAll is called again.
 */
package com.drariza.heyatonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.heyatonline.android.R;

public class ListRowSliderBindingImpl extends ListRowSliderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The indicator is found by id at index 2. The root (0) and the recycler (1) come from
        // binding tags.
        sViewsWithIds.put(R.id.pager_indicator, 2);
    }
    // views
    @NonNull
    public final com.drariza.heyatonline.widgets.SliderRootView mboundView0;

    public ListRowSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListRowSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator) bindings[2]
            , (com.drariza.heyatonline.widgets.SliderRecyclerView) bindings[1]
            );
        this.mboundView0 = (com.drariza.heyatonline.widgets.SliderRootView) bindings[0];
        this.mboundView0.setTag(null);
        // The indicator's tag is not cleared because it was matched by id.
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables exist here. The method returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The value is fixed at true, so actLikeViewPager always receives true.
        java.lang.Boolean runIntrojava2Lang2 = (true);

        // Bit 0x1 is the only flag. invalidateAll sets it, so both adapters run on the first pass
        // and again only after another full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            com.drariza.heyatonline.utils.BindingAdaptersKt.attachIndicator(this.recycler, this.pagerIndicator);
            com.drariza.heyatonline.utils.BindingAdaptersKt.actLikeViewPager(this.recycler, runIntrojava2Lang2);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
