/*
 * Binds a program-info row: three buttons share one click path, and seven BindingAdaptersKt calls
 * turn the ProgramInfo model into button states and texts. Setters store the listener or model,
 * set a dirty bit and request a rebind. executeBindings takes and clears the bits, attaches the
 * three click callbacks only on a full invalidation, and reruns every adapter when the model
 * changes. Each button's callback carries its own source id, and _internalCallbackOnClick hands
 * the tapped view's id and the current model to the view click listener.
 */
package com.drariza.heyatonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.heyatonline.android.R;

public class ListRowProgramInfoBindingImpl extends ListRowProgramInfoBinding implements com.drariza.heyatonline.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline is looked up by id rather than by tag, and it takes index 8, the last slot
        // of the nine-element array.
        sViewsWithIds.put(R.id.guideline, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;

    public ListRowProgramInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array layout used below: 0 root, 1 message, 2 like, 3 download, 4 share, 5 name, 6
        // number, 7 date, 8 guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ListRowProgramInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // The guideline is not in this list because it was matched by id, not by a tag.
        this.buttonDownload.setTag(null);
        this.buttonLike.setTag(null);
        this.buttonShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDate.setTag(null);
        this.textMessage.setTag(null);
        this.textName.setTag(null);
        this.textNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.drariza.heyatonline.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.drariza.heyatonline.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.drariza.heyatonline.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set. Through the 0x6 mask it also runs every adapter once, with
                // a null model if none has been set yet.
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
        // Id 6 is the view click listener and id 3 is the model. Any other id returns false.
        if (6 == variableId) {
            setViewClickListener((com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter.ViewClickListener) variable);
        }
        else if (3 == variableId) {
            setObj((com.drariza.heyatonline.data.local.AppListRowModel.ProgramInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewClickListener(@Nullable com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter.ViewClickListener ViewClickListener) {
        this.mViewClickListener = ViewClickListener;
        synchronized(this) {
            // Bit 0x1 causes no view update, because the listener is read when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setObj(@Nullable com.drariza.heyatonline.data.local.AppListRowModel.ProgramInfo Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared atomically, so any setter called while the views
            // update schedules a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables
        com.drariza.heyatonline.data.local.AppListRowModel.ProgramInfo obj = mObj;
        // dirty flag
        final long dirtyFlagsFor3 = dirtyFlags & 0x6L;

        // The listeners are attached once per full invalidation. The callbacks read the fields at
        // click time, so they never need reattaching.
        if ((dirtyFlags & 0x4L) != 0) {
            this.buttonDownload.setOnClickListener(mCallback8);
            this.buttonLike.setOnClickListener(mCallback7);
            this.buttonShare.setOnClickListener(mCallback9);
        }
        // For example, setObj alone leaves 0x2, and 0x2 & 0x6 = 0x2, so all seven adapters rerun.
        // setViewClickListener alone leaves 0x1, which the mask drops, so the adapters are
        // skipped.
        if (dirtyFlagsFor3 != 0) {
            // Each adapter receives the model as is, possibly null, and sets its view from it.
            com.drariza.heyatonline.utils.BindingAdaptersKt.customizeDownloadButton(this.buttonDownload, obj);
            com.drariza.heyatonline.utils.BindingAdaptersKt.customizeLikeButton(this.buttonLike, obj);
            com.drariza.heyatonline.utils.BindingAdaptersKt.customizeShareButton(this.buttonShare, obj);
            com.drariza.heyatonline.utils.BindingAdaptersKt.setProgramDate(this.textDate, obj);
            com.drariza.heyatonline.utils.BindingAdaptersKt.customizeDownloadText(this.textMessage, obj);
            com.drariza.heyatonline.utils.BindingAdaptersKt.setProgramName(this.textName, obj);
            com.drariza.heyatonline.utils.BindingAdaptersKt.setHeyatOnlineUserCount(this.textNumber, obj);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three cases do the same work. The source id only tells which callback fired, and the
        // button's own view id is what reaches the listener.
        switch(sourceId) {
            case 3: {
                // localize variables
                // viewClickListener
                com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter.ViewClickListener viewClickListener = mViewClickListener;
                // obj
                com.drariza.heyatonline.data.local.AppListRowModel.ProgramInfo obj = mObj;
                // viewClickListener != null
                boolean viewClickListenerJavaLangObjectNull = false;



                viewClickListenerJavaLangObjectNull = (viewClickListener) != (null);
                // Both the listener and the clicked view must be non-null, because the view's id
                // is read. The model may still be null.
                if (viewClickListenerJavaLangObjectNull && callbackArg_0 != null) {




                    viewClickListener.onClick(callbackArg_0.getId(), obj);
                }
                break;
            }
            case 1: {
                // localize variables
                // viewClickListener
                com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter.ViewClickListener viewClickListener = mViewClickListener;
                // obj
                com.drariza.heyatonline.data.local.AppListRowModel.ProgramInfo obj = mObj;
                // viewClickListener != null
                boolean viewClickListenerJavaLangObjectNull = false;



                viewClickListenerJavaLangObjectNull = (viewClickListener) != (null);
                if (viewClickListenerJavaLangObjectNull && callbackArg_0 != null) {




                    viewClickListener.onClick(callbackArg_0.getId(), obj);
                }
                break;
            }
            case 2: {
                // localize variables
                // viewClickListener
                com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter.ViewClickListener viewClickListener = mViewClickListener;
                // obj
                com.drariza.heyatonline.data.local.AppListRowModel.ProgramInfo obj = mObj;
                // viewClickListener != null
                boolean viewClickListenerJavaLangObjectNull = false;



                viewClickListenerJavaLangObjectNull = (viewClickListener) != (null);
                if (viewClickListenerJavaLangObjectNull && callbackArg_0 != null) {




                    viewClickListener.onClick(callbackArg_0.getId(), obj);
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so a field change never causes a rebind.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewClickListener
        flag 1 (0x2L): obj
        flag 2 (0x4L): null
    flag mapping end*/
}
