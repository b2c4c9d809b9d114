/*
 * Exposes the search screen's RecyclerView and a bindable SearchListViewModel slot. The subclass's
 * setViewModel fills mViewModel and schedules a rebind, while the binding itself never writes to
 * the RecyclerView.
 */
package com.drariza.heyatonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.heyatonline.ui.heyat.SearchListViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @Bindable
  public SearchListViewModel mViewModel;

  public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable SearchListViewModel viewModel);
}
