/*
 * Declares the binding for the list_row_heyat_carousel layout. It exposes no views, only a
 * bindable Program model and a row click listener, and offers inflate helpers for that layout
 * resource. Subclasses must provide setRowClickListener.
 */
package com.drariza.heyatonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListRowHeyatCarouselBinding extends ViewDataBinding {
    /**
     * Holds the Program shown by this layout, set through the implementation subclass.
     */
    @Bindable
    public com.drariza.heyatonline.data.local.AppListRowModel.Program mObj;
    /**
     * Holds the listener that the implementation hands the row's model to on a click.
     */
    @Bindable
    public com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter.RowClickListener mRowClickListener;
    public ListRowHeyatCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the listener and mark it dirty for the next bind.
     */
    public abstract void setRowClickListener(@Nullable com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter.RowClickListener rowClickListener);
    @NonNull
    public static ListRowHeyatCarouselBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates list_row_heyat_carousel through inflateInternal and returns the binding created for
     * it.
     */
    @NonNull
    @Deprecated
    public static ListRowHeyatCarouselBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListRowHeyatCarouselBinding>inflateInternal(inflater, ir.heyatonline.android.R.layout.list_row_heyat_carousel, root, attachToRoot, component);
    }
}
