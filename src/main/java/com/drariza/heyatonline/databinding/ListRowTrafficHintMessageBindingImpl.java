/*
 * Binds a row layout made of one MaterialTextView, exposed as text, that declares no variables or
 * observable fields. The two-argument constructor has ViewDataBinding.mapBindings collect the
 * views under the root into a single slot. It passes that array to the three-argument constructor,
 * which ends with invalidateAll so a rebind is queued. Binding only clears the dirty flag.
 */
package com.drariza.heyatonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class ListRowTrafficHintMessageBindingImpl extends ListRowTrafficHintMessageBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set so hasPendingBindings reports true before invalidateAll runs; 0x1
     * is the only bit used afterwards.
     */
    public long mDirtyFlags = -1L;

    public ListRowTrafficHintMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ListRowTrafficHintMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[0]
        );
        // mapBindings has already found this view, so its tag is cleared before the root is tagged
        // with this binding.
        this.text.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
