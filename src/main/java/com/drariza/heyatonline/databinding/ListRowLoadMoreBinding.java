/*
 * Declares the bindable MessageModel for a load-more row and offers factory methods that inflate
 * the list_row_load_more layout into a binding of this type. It declares no view fields, and the
 * subclass holds the root view.
 */
package com.drariza.heyatonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import ir.heyatonline.android.R;

public abstract class ListRowLoadMoreBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  public dev.elsazo.android.widget.data.MessageModel mObj;

    public ListRowLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ListRowLoadMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, if one has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup,
   * boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ListRowLoadMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both overloads end here with the layout's resource id.
        return androidx.databinding.ViewDataBinding.<ListRowLoadMoreBinding>inflateInternal(inflater, R.layout.list_row_load_more, root, attachToRoot, component);
    }

}
