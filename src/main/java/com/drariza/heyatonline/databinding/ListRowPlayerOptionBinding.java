/*
 * Declares the title and value text views together with the bindable click listener and
 * PlayerOption model for a player option row, and offers factory methods that inflate the
 * list_row_player_option layout. Unlike the other rows' listeners, the click listener type comes
 * from AppBaseStaticAdapter rather than AppBaseDynamicAdapter. Subclasses implement
 * setClickListener to store the listener.
 */
package com.drariza.heyatonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import ir.heyatonline.android.R;

public abstract class ListRowPlayerOptionBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textTitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textValue;
  @Bindable
  public com.drariza.heyatonline.adapter.list.AppBaseStaticAdapter.RowClickListener mClickListener;
  @Bindable
  public com.drariza.heyatonline.data.local.AppListRowModel.PlayerOption mObj;

    public ListRowPlayerOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView textTitle
        , com.google.android.material.textview.MaterialTextView textValue
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitle = textTitle;
        this.textValue = textValue;
    }
    public abstract void setClickListener(@Nullable com.drariza.heyatonline.adapter.list.AppBaseStaticAdapter.RowClickListener clickListener);
    @NonNull
    public static ListRowPlayerOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, if one has been set; with
        // attachToRoot true the row is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup,
   * boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ListRowPlayerOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both overloads end here, passing the component through with the layout's resource id.
        return androidx.databinding.ViewDataBinding.<ListRowPlayerOptionBinding>inflateInternal(inflater, R.layout.list_row_player_option, root, attachToRoot, component);
    }

}
