/*
 * Declares the slider item row binding: its name text view, the bindable SliderItem model and row
 * click listener, and an abstract setter for the listener. The inflate methods create it from
 * R.layout.list_row_slider_item through the data binding runtime.
 */
package com.drariza.heyatonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.heyatonline.android.R;

public abstract class ListRowSliderItemBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textName;
  @Bindable
  public com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter.RowClickListener mClickListener;
  @Bindable
  public com.drariza.heyatonline.data.local.AppListRowModel.SliderItem mObj;
  public ListRowSliderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.textview.MaterialTextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textName = textName;
  }
  /**
   * Implementations store the listener and request a rebind. The listener receives the row's model
   * when the row is tapped.
   */
  public abstract void setClickListener(@Nullable com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter.RowClickListener clickListener);
  @NonNull
  public static ListRowSliderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below with the default binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListRowSliderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListRowSliderItemBinding>inflateInternal(inflater, R.layout.list_row_slider_item, root, attachToRoot, component);
  }
}
