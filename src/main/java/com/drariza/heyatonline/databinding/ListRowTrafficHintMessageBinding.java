/*
 * Holds the single text view of the traffic hint message row and inflates
 * R.layout.list_row_traffic_hint_message through the data binding runtime. It declares no bindable
 * variables.
 */
package com.drariza.heyatonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.heyatonline.android.R;

public abstract class ListRowTrafficHintMessageBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView text;
  /**
   * _localFieldCount is passed through to ViewDataBinding, and the text view arrives already cast
   * from the mapped views.
   */
  public ListRowTrafficHintMessageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.google.android.material.textview.MaterialTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }
  @NonNull
  public static ListRowTrafficHintMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below with the default binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListRowTrafficHintMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime returns the binding class that belongs to this layout id.
    return androidx.databinding.ViewDataBinding.<ListRowTrafficHintMessageBinding>inflateInternal(inflater, R.layout.list_row_traffic_hint_message, root, attachToRoot, component);
  }
}
