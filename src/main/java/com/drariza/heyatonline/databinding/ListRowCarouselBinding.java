/*
 * Declares the binding for the list_row_carousel layout. It holds the recycler and title views and
 * the bindable Carousel model, and offers inflate helpers that build the concrete binding from the
 * layout resource. The constructor only stores views that the implementation subclass has already
 * cast.
 */
package com.drariza.heyatonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListRowCarouselBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textTitle;
    /**
     * Holds the last Carousel passed to the subclass's setObj, which also marks it dirty for the
     * next bind.
     */
    @Bindable
    public com.drariza.heyatonline.data.local.AppListRowModel.Carousel mObj;
    public ListRowCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycler
        , com.google.android.material.textview.MaterialTextView textTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.textTitle = textTitle;
    }
    /**
     * Convenience overload that supplies DataBindingUtil's default component.
     */
    @NonNull
    public static ListRowCarouselBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates list_row_carousel through inflateInternal and returns the binding created for that
     * layout. root and attachToRoot have their usual LayoutInflater meaning.
     */
    @NonNull
    @Deprecated
    public static ListRowCarouselBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListRowCarouselBinding>inflateInternal(inflater, ir.heyatonline.android.R.layout.list_row_carousel, root, attachToRoot, component);
    }
}
