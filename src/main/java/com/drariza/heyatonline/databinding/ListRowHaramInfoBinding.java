/*
 * Declares the binding for the list_row_haram_info layout. It holds an image and three text views
 * plus the bindable HaramInfo model, and offers inflate helpers for that layout resource. The
 * constructor only stores the views that the implementation subclass has cast.
 */
package com.drariza.heyatonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListRowHaramInfoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textDescription;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textNumber;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textTitle;
    /**
     * Holds the last HaramInfo passed to the subclass's setObj, which marks it dirty for the next
     * bind.
     */
    @Bindable
    public com.drariza.heyatonline.data.local.AppListRowModel.HaramInfo mObj;
    /**
     * The superclass takes the image, description, number and title in this order, and the
     * subclass must cast its slots to match.
     */
    public ListRowHaramInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView image
        , com.google.android.material.textview.MaterialTextView textDescription
        , com.google.android.material.textview.MaterialTextView textNumber
        , com.google.android.material.textview.MaterialTextView textTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.textDescription = textDescription;
        this.textNumber = textNumber;
        this.textTitle = textTitle;
    }
    /**
     * Convenience overload that supplies DataBindingUtil's default component.
     */
    @NonNull
    public static ListRowHaramInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates list_row_haram_info through inflateInternal and returns the binding created for it.
     */
    @NonNull
    @Deprecated
    public static ListRowHaramInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListRowHaramInfoBinding>inflateInternal(inflater, ir.heyatonline.android.R.layout.list_row_haram_info, root, attachToRoot, component);
    }
}
