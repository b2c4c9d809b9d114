/*
 * Binds one carousel row: a card view at the root wraps an included content layout, and the row's
 * Program model is handed down to that inner binding. A tap on the card goes to the row click
 * listener together with the current model. Setters record changes as bits in mDirtyFlags (0x1
 * model, 0x2 listener, 0x4 full refresh) and ask for a rebind, and executeBindings later consumes
 * those bits and touches only the affected views. The included binding is invalidated, rebound and
 * given the lifecycle owner in step with this one.
 */
package com.drariza.heyatonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.heyatonline.android.R;

public class ListRowHeyatCarouselBindingImpl extends ListRowHeyatCarouselBinding implements com.drariza.heyatonline.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has one slot per bound view, two here; slot 0, the root card, includes
        // the heyat_content layout at binding index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"heyat_content"},
            new int[] {1},
            new int[] {R.layout.heyat_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.drariza.heyatonline.databinding.HeyatContentBinding mboundView0;
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView01;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to the
     * full-refresh bit before the first bind.
     */
    public long mDirtyFlags = -1L;

    public ListRowHeyatCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a two-entry array laid out as sIncludes says:
        // index 0 is the root card and index 1 the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ListRowHeyatCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.drariza.heyatonline.databinding.HeyatContentBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.drariza.heyatonline.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind, which installs mCallback6 on the card and pushes the model
        // into the included layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 4 are the obj and rowClickListener variables; any other id returns false so
        // the caller knows it was not handled, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (3 == variableId) {
            setObj((com.drariza.heyatonline.data.local.AppListRowModel.Program) variable);
        }
        else if (4 == variableId) {
            setRowClickListener((com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter.RowClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable com.drariza.heyatonline.data.local.AppListRowModel.Program Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setRowClickListener(@Nullable com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter.RowClickListener rowClickListener) {
        this.mRowClickListener = rowClickListener;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x2, because the click callback reads
            // mRowClickListener at tap time; setting it only triggers a rebind pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
            // Flags are copied and cleared under the lock, so a setter running during binding sets
            // a fresh bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        com.drariza.heyatonline.data.local.AppListRowModel.Program obj = mObj;
        // Mask 0x5 means the model changed or a full refresh is due; after setObj alone the flags
        // are 0x1, so 0x1 & 0x5 passes the model on while 0x1 & 0x4 = 0 skips reinstalling the
        // click listener.
        if ((dirtyFlags & 0x5L) != 0) {
                this.mboundView0.setRowModel(obj);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                this.mboundView01.setOnClickListener(mCallback6);
        }
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // rowClickListener
        com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter.RowClickListener rowClickListener = mRowClickListener;
        // obj
        com.drariza.heyatonline.data.local.AppListRowModel.Program obj = mObj;

        // sourceId is not checked because the card is the only click source; with no listener the
        // tap is ignored, and the model is passed as it is at tap time, even if null.
        boolean hasRowClickListener = rowClickListener != null;
        if (hasRowClickListener) {
            rowClickListener.onClick(obj);
        }
    }
}
