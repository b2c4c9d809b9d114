/*
 * Countdown binding for a layout with several root views. The View[] constructor has mapBindings
 * gather eight views across all roots, hands them to ViewCountDownBinding and marks the binding
 * dirty. With no variables or observed fields, the dirty flag only records whether a rebind is
 * pending, and executeBindings just clears it; the shown text is set elsewhere through the public
 * fields.
 */
package com.drariza.heyatonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class ViewCountDownBindingImpl extends ViewCountDownBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public ViewCountDownBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // The slot count 8 must equal the highest index read from bindings plus one.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    public ViewCountDownBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root. Each value view sits at an even index and its title
        // at the next odd one, so bindings[0] is the day value and bindings[1] the day title; they
        // are swapped here to fit the superclass's title-first order.
        super(bindingComponent, roots[0], 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
        );
        this.textRemainingDayTitle.setTag(null);
        this.textRemainingDayValue.setTag(null);
        this.textRemainingHourTitle.setTag(null);
        this.textRemainingHourValue.setTag(null);
        this.textRemainingMinuteTitle.setTag(null);
        this.textRemainingMinuteValue.setTag(null);
        this.textRemainingSecondTitle.setTag(null);
        this.textRemainingSecondValue.setTag(null);
        // Tags each root view with this binding, not only the first, so the binding can be found
        // from any root.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable or field has a flag of its own.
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
        // Clearing under the same lock as invalidateAll keeps the flag consistent when
        // invalidation comes from another thread.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
