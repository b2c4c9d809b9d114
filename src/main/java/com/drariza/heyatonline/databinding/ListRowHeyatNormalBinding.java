/*
 * Declares the bindable row click listener and Program model for the standard row, and offers
 * factory methods that inflate the list_row_heyat_normal layout into a binding of this type. It
 * exposes no view fields of its own, and subclasses implement the setter that stores the listener
 * and triggers a rebind.
 */
package com.drariza.heyatonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import ir.heyatonline.android.R;

public abstract class ListRowHeyatNormalBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  public com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter.RowClickListener mRowClickListener;
  @Bindable
  public com.drariza.heyatonline.data.local.AppListRowModel.Program mObj;

    public ListRowHeyatNormalBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setRowClickListener(@Nullable com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter.RowClickListener rowClickListener);
    @NonNull
    public static ListRowHeyatNormalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component registered with DataBindingUtil, if one has been
        // set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup,
   * boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ListRowHeyatNormalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both overloads end here, inflating the layout by its resource id.
        return androidx.databinding.ViewDataBinding.<ListRowHeyatNormalBinding>inflateInternal(inflater, R.layout.list_row_heyat_normal, root, attachToRoot, component);
    }

}
