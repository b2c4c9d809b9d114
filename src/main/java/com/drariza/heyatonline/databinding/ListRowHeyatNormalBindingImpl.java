/*
 * Binds a standard row in which a root card wraps the included heyat_content layout. The Program
 * model is passed to that inner binding through setRowModel, and a card tap reports the model to
 * the row click listener. Setters set bits in mDirtyFlags (0x1 model, 0x2 listener, 0x4 full
 * refresh) and request a rebind, and executeBindings consumes them, then flushes the included
 * binding in the same pass. Invalidation, pending-work checks and the lifecycle owner are all
 * passed on to the included binding.
 */
package com.drariza.heyatonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.heyatonline.android.R;

public class ListRowHeyatNormalBindingImpl extends ListRowHeyatNormalBinding implements com.drariza.heyatonline.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two bound views: the root card at index 0 and, at index 1, the binding for the included
        // heyat_content layout.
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
    public final android.view.View.OnClickListener mCallback3;
    /**
     * All bits start set and are narrowed to 0x4 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ListRowHeyatNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ListRowHeyatNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.drariza.heyatonline.databinding.HeyatContentBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.drariza.heyatonline.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind, which attaches mCallback3 to the card and pushes the model
        // inward.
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
        // Work pending only in the included binding still counts, so callers see the row as
        // unbound until both are flushed.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the model and 4 the row click listener; other ids return false.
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
            // Bit 0x2 drives no view change, because the click callback reads mRowClickListener
            // when the card is tapped.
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
        // The super call registers no observable fields, so change events never mark anything
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a concurrent setter's bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.drariza.heyatonline.data.local.AppListRowModel.Program obj = mObj;
        // With flags 0x1 from setObj, 0x1 & 0x5 pushes the model while 0x1 & 0x4 = 0 leaves the
        // card's listener alone; a full refresh (0x4) does both.
        if ((dirtyFlags & 0x5L) != 0) {
                this.mboundView0.setRowModel(obj);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                this.mboundView01.setOnClickListener(mCallback3);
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

        // With no listener the tap does nothing; the model goes out as read at tap time, null
        // included.
        boolean hasRowClickListener = rowClickListener != null;
        if (hasRowClickListener) {
            rowClickListener.onClick(obj);
        }
    }
}
