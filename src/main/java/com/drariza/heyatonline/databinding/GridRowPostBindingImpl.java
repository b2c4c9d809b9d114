/*
 * Fills a blog-post grid row and reports row clicks. mDirtyFlags records what changed (0x1 click
 * listener, 0x2 post, 0x4 full invalidation). executeBindings refreshes the image, date and title
 * through the app's binding adapters when the post bit or the full-invalidation bit is set. The
 * root view's click stub calls _internalCallbackOnClick, which reads the current listener and post
 * at click time. No LiveData or observable fields are watched.
 */
package com.drariza.heyatonline.databinding;

import android.view.View;

public class GridRowPostBindingImpl extends GridRowPostBinding implements com.drariza.heyatonline.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The date view; it has no id-based field in the base type, so it is kept here.
     */
    public final com.google.android.material.textview.MaterialTextView mboundView3;

    // Listener Stubs
    public final android.view.View.OnClickListener mCallback10;

    public long mDirtyFlags = -1L;

    public GridRowPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 for the root, 1 for the image, 2 for the title and 3 for the date.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public GridRowPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (dev.elsazo.android.widgets.AspectRatioImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.drariza.heyatonline.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 sets the click listener, id 3 sets the post, and any other id returns false.
        if (1 == variableId) {
            setClickListener((com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter.RowClickListener) variable);
        }
        else if (3 == variableId) {
            setObj((com.drariza.heyatonline.data.local.AppListRowModel.BlogPost) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter.RowClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No branch of executeBindings tests 0x1 alone, so a new listener needs no view
            // update; the click stub reads mClickListener when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setObj(com.drariza.heyatonline.data.local.AppListRowModel.BlogPost Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Example: flags of 0x2 pass the 0x6 test, so all three adapters rerun, but they fail
            // the 0x4 test, so the click stub is not attached again.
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
            // Taking and clearing the bits under the lock keeps changes made during the pass for
            // the next one.
            mDirtyFlags = 0;
        }
        com.drariza.heyatonline.data.local.AppListRowModel.BlogPost obj = mObj;
        if ((dirtyFlags & 0x6L) != 0) {

            // All three adapters receive the same post object, which is null before setObj is
            // called.
            com.drariza.heyatonline.utils.BindingAdaptersKt.loadPostImage(this.image, obj);
            com.drariza.heyatonline.utils.BindingAdaptersKt.setPostDate(this.mboundView3, obj);
            com.drariza.heyatonline.utils.BindingAdaptersKt.setPostTitle(this.textTitle, obj);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once, on the full invalidation triggered by the constructor.
            this.mboundView0.setOnClickListener(mCallback10);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter.RowClickListener clickListener = mClickListener;
        // obj
        com.drariza.heyatonline.data.local.AppListRowModel.BlogPost obj = mObj;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // With no listener set, clicks on the row are ignored.
        if (clickListenerJavaLangObjectNull) {



            clickListener.onClick(obj);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): obj
        flag 2 (0x4L): null
    flag mapping end*/
}
