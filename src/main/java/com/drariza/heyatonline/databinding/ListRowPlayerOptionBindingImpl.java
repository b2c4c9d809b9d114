/*
 * Binds a player-option row: a clickable ConstraintLayout root with a title and a value text view,
 * both filled from a PlayerOption model. Setting the click listener or the model stores it, sets a
 * dirty bit and requests a rebind. executeBindings later reads and clears the bits, attaches the
 * root's click handler on a full invalidation, and pushes the model into both text views through
 * BindingAdaptersKt. A tap on the root goes through mCallback11 to _internalCallbackOnClick, which
 * hands the current model to the row listener if one is set.
 */
package com.drariza.heyatonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListRowPlayerOptionBindingImpl extends ListRowPlayerOptionBinding implements com.drariza.heyatonline.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The layout has no included layouts and no views found only by id, so mapBindings fills
        // its array from the tagged views alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback11;

    public ListRowPlayerOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views into an array: index 0 is the root, 1 the title and 2
        // the value, which matches the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListRowPlayerOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers that were used while the views were
        // mapped.
        this.mboundView0.setTag(null);
        this.textTitle.setTag(null);
        this.textValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.drariza.heyatonline.generated.callback.OnClickListener(this, 1);
        // invalidateAll replaces the all-ones initial flags with bit 0x4 alone, so the first
        // executeBindings wires the click handler and runs both text adapters, with a null model
        // if setObj has not been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 by itself is enough for a full pass. It covers the listener wiring
                // directly and the text adapters through the 0x6 mask.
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
        // Variable ids 1 and 3 come from the binding id table. Any other id returns false, which
        // tells the caller the variable does not belong to this layout.
        if (1 == variableId) {
            setClickListener((com.drariza.heyatonline.adapter.list.AppBaseStaticAdapter.RowClickListener) variable);
        }
        else if (3 == variableId) {
            setObj((com.drariza.heyatonline.data.local.AppListRowModel.PlayerOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable com.drariza.heyatonline.adapter.list.AppBaseStaticAdapter.RowClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 drives no view update in executeBindings, because the listener is read at
            // click time. A rebind is still requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setObj(@Nullable com.drariza.heyatonline.data.local.AppListRowModel.PlayerOption Obj) {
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
            // The flags are copied and cleared under the lock. A setter that runs during the view
            // updates then sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables
        com.drariza.heyatonline.data.local.AppListRowModel.PlayerOption obj = mObj;
        // dirty flag
        final long dirtyFlagsFor3 = dirtyFlags & 0x6L;

        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback11);
        }
        // The 0x6 mask means a new model (0x2) or a full invalidation (0x4). For example, after
        // only setClickListener the flags are 0x1, and 0x1 & 0x6 = 0, so the texts are left alone.
        if (dirtyFlagsFor3 != 0) {
            com.drariza.heyatonline.utils.BindingAdaptersKt.setOptionTitle(this.textTitle, obj);
            com.drariza.heyatonline.utils.BindingAdaptersKt.setOptionValue(this.textValue, obj);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.drariza.heyatonline.adapter.list.AppBaseStaticAdapter.RowClickListener clickListener = mClickListener;
        // obj
        com.drariza.heyatonline.data.local.AppListRowModel.PlayerOption obj = mObj;



        // With a null listener the tap does nothing. When a listener exists, a null model is still
        // passed through to it.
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
