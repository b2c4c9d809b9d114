/*
 * Holds the two views of the slider row, a pager indicator and a SliderRecyclerView, and inflates
 * R.layout.list_row_slider through the data binding runtime. It declares no bindable variables.
 * The concrete binding connects the indicator to the list.
 */
package com.drariza.heyatonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.heyatonline.android.R;

public abstract class ListRowSliderBinding extends ViewDataBinding {
    @NonNull
    public final com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator pagerIndicator;
    @NonNull
    public final com.drariza.heyatonline.widgets.SliderRecyclerView recycler;
  /**
   * Public final fields give direct access to both views after inflation.
   */
  public ListRowSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator pagerIndicator,
        com.drariza.heyatonline.widgets.SliderRecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerIndicator = pagerIndicator;
    this.recycler = recycler;
  }
  @NonNull
  public static ListRowSliderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below with the default binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListRowSliderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime returns the binding class that belongs to this layout id.
    return androidx.databinding.ViewDataBinding.<ListRowSliderBinding>inflateInternal(inflater, R.layout.list_row_slider, root, attachToRoot, component);
  }
}
