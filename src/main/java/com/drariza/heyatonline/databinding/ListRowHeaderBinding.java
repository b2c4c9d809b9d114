/*
 * Declares the binding for the list_row_header layout, which consists of one text view and a
 * bindable Header model. It also offers inflate helpers for that layout resource.
 */
package com.drariza.heyatonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListRowHeaderBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textTitle;
    /**
     * Holds the last Header passed to the subclass's setObj.
     */
    @Bindable
    public com.drariza.heyatonline.data.local.AppListRowModel.Header mObj;
    public ListRowHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView textTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitle = textTitle;
    }
    /**
     * Convenience overload that supplies DataBindingUtil's default component.
     */
    @NonNull
    public static ListRowHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates list_row_header through inflateInternal and returns the binding created for it.
     */
    @NonNull
    @Deprecated
    public static ListRowHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListRowHeaderBinding>inflateInternal(inflater, ir.heyatonline.android.R.layout.list_row_header, root, attachToRoot, component);
    }
}
