/*
 * Declares the binding for the list_row_haram layout. It holds an image and two text views, a
 * bindable Haram model and a row click listener, and offers inflate helpers for that layout
 * resource. The subclass must supply setRowClickListener so the listener can be read when a click
 * happens.
 */
package com.drariza.heyatonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListRowHaramBinding extends ViewDataBinding {
    @NonNull
    public final dev.elsazo.android.widgets.AspectRatioImageView image;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textNumber;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textTitle;
    /**
     * Holds the last Haram passed to setObj. The click callback reads it when a tap occurs, not
     * when the views are bound.
     */
    @Bindable
    public com.drariza.heyatonline.data.local.AppListRowModel.Haram mObj;
    /**
     * Holds the listener that receives the row's model on a click. A null value makes clicks do
     * nothing.
     */
    @Bindable
    public com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter.RowClickListener mRowClickListener;
    public ListRowHaramBinding(Object _bindingComponent, View _root, int _localFieldCount
        , dev.elsazo.android.widgets.AspectRatioImageView image
        , com.google.android.material.textview.MaterialTextView textNumber
        , com.google.android.material.textview.MaterialTextView textTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.textNumber = textNumber;
        this.textTitle = textTitle;
    }
    /**
     * Implementations store the listener and mark it dirty. Views do not need a rebind for it
     * because it is read at click time.
     */
    public abstract void setRowClickListener(@Nullable com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter.RowClickListener rowClickListener);
    /**
     * Convenience overload that supplies DataBindingUtil's default component.
     */
    @NonNull
    public static ListRowHaramBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates list_row_haram through inflateInternal and returns the binding created for it.
     */
    @NonNull
    @Deprecated
    public static ListRowHaramBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListRowHaramBinding>inflateInternal(inflater, ir.heyatonline.android.R.layout.list_row_haram, root, attachToRoot, component);
    }
}
