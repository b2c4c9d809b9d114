/*
 * Binds one slider item: an image, a first title and a second title from the SliderItem model,
 * with the whole row clickable. Setters store the listener or model, mark a dirty bit and request
 * a rebind. executeBindings copies and clears the bits, attaches the root click callback on a full
 * invalidation, and reruns the three BindingAdaptersKt calls when the model changes or on a full
 * invalidation. A tap reaches _internalCallbackOnClick, which passes the current model to the row
 * listener if one is set.
 */
package com.drariza.heyatonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListRowSliderItemBindingImpl extends ListRowSliderItemBinding implements com.drariza.heyatonline.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no id-only views, so all four views come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public ListRowSliderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views are mapped: 0 root, 1 image, 2 name text, 3 second title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListRowSliderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.drariza.heyatonline.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone triggers both the click wiring and, through the 0x6 mask, the
                // three adapters.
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
        // Id 1 is the click listener and id 3 is the model. Any other id returns false.
        if (1 == variableId) {
            setClickListener((com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter.RowClickListener) variable);
        }
        else if (3 == variableId) {
            setObj((com.drariza.heyatonline.data.local.AppListRowModel.SliderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter.RowClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 changes no view in executeBindings, because the listener is read when the
            // row is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setObj(@Nullable com.drariza.heyatonline.data.local.AppListRowModel.SliderItem Obj) {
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
            // The bits are copied and zeroed under the lock, so a setter that runs during the
            // updates schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables
        com.drariza.heyatonline.data.local.AppListRowModel.SliderItem obj = mObj;
        // dirty flag
        final long dirtyFlagsFor1 = dirtyFlags & 0x6L;

        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback4);
        }
        // For example, setObj leaves 0x2, and 0x2 & 0x6 is nonzero, so the image and both titles
        // refresh. setClickListener leaves 0x1, which the mask drops.
        if (dirtyFlagsFor1 != 0) {
            // The model may be null here, for example on the first pass before setObj. The
            // adapters receive it as is.
            com.drariza.heyatonline.utils.BindingAdaptersKt.loadSliderImageFromUrl(this.mboundView1, obj);
            com.drariza.heyatonline.utils.BindingAdaptersKt.displaySliderSecondTitle(this.mboundView3, obj);
            com.drariza.heyatonline.utils.BindingAdaptersKt.displaySliderFirstTitle(this.textName, obj);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter.RowClickListener clickListener = mClickListener;
        // obj
        com.drariza.heyatonline.data.local.AppListRowModel.SliderItem obj = mObj;



        // A null listener makes the tap a no-op. A null model is still forwarded when a listener
        // exists.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onClick(obj);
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
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): obj
        flag 2 (0x4L): null
    flag mapping end*/
}
