/*
 * Binds an info row, a ConstraintLayout holding an image, a title and a description, to a
 * HeyatInfo model. Taps on the image or the title are forwarded to a view click listener together
 * with that view's id and the model. Setters mark bits in mDirtyFlags (0x1 listener, 0x2 model,
 * 0x4 full refresh) and request a rebind, and executeBindings clears the bits and reapplies only
 * the affected parts. The logo, name and description are filled by helper functions in
 * BindingAdaptersKt, each given its target view and the model.
 */
package com.drariza.heyatonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListRowHeyatInfoBindingImpl extends ListRowHeyatInfoBinding implements com.drariza.heyatonline.generated.callback.OnClickListener.Listener {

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
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    public long mDirtyFlags = -1L;

    public ListRowHeyatInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The tree holds four bound views, indexed 0 root, 1 image, 2 title and 3 description, and
        // there are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListRowHeyatInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] goes in as the description and bindings[2] as the title, following the
        // parent constructor's parameter order rather than the array order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Drops each view's layout tag now that the view has been mapped.
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDescription.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drariza.heyatonline.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 let _internalCallbackOnClick tell the image tap from the title tap.
        mCallback2 = new com.drariza.heyatonline.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit alone, which both branches
                // of executeBindings include.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the view click listener and 3 the model; other ids return false, and a value of
        // the wrong type throws ClassCastException at the cast.
        if (6 == variableId) {
            setViewClickListener((com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter.ViewClickListener) variable);
        }
        else if (3 == variableId) {
            setObj((com.drariza.heyatonline.data.local.AppListRowModel.HeyatInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewClickListener(@Nullable com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter.ViewClickListener viewClickListener) {
        this.mViewClickListener = viewClickListener;
        synchronized(this) {
            // A listener change needs no view update because the callbacks read mViewClickListener
            // at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setObj(@Nullable com.drariza.heyatonline.data.local.AppListRowModel.HeyatInfo Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        com.drariza.heyatonline.data.local.AppListRowModel.HeyatInfo obj = mObj;
        // Listeners are attached only on a full refresh, since mCallback1 and mCallback2 stay the
        // same for the binding's whole life.
        if ((dirtyFlags & 0x4L) != 0) {
                this.image.setOnClickListener(mCallback1);
                this.textTitle.setOnClickListener(mCallback2);
        }
        // Mask 0x6 covers a model change or a full refresh; a listener-only change gives 0x1 & 0x6
        // = 0 and skips these calls, and the helpers receive a null model if none was set.
        if ((dirtyFlags & 0x6L) != 0) {
                com.drariza.heyatonline.utils.BindingAdaptersKt.loadHeyatLogo(this.image, obj);
                com.drariza.heyatonline.utils.BindingAdaptersKt.setHeyatDescription(this.textDescription, obj);
                com.drariza.heyatonline.utils.BindingAdaptersKt.setHeyatName(this.textTitle, obj);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewClickListener
                com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter.ViewClickListener viewClickListener = mViewClickListener;
                // obj
                com.drariza.heyatonline.data.local.AppListRowModel.HeyatInfo obj = mObj;
                // viewClickListener != null
                boolean hasViewClickListener = (viewClickListener) != (null);
                // The model read at tap time goes out with the clicked view's id so the listener
                // can tell which view was tapped; without a listener or a view the tap is ignored.
                if (hasViewClickListener && callbackArg_0 != null) {
                    viewClickListener.onClick(callbackArg_0.getId(), obj);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewClickListener
                com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter.ViewClickListener viewClickListener = mViewClickListener;
                // obj
                com.drariza.heyatonline.data.local.AppListRowModel.HeyatInfo obj = mObj;
                // viewClickListener != null
                boolean hasViewClickListener = (viewClickListener) != (null);
                if (hasViewClickListener && callbackArg_0 != null) {
                    // Handled the same way as the image tap; only the view id passed differs.
                    viewClickListener.onClick(callbackArg_0.getId(), obj);
                }
                break;
            }
        }
    }
}
