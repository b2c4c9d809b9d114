/*
 * Abstract binding for the archive screen that exposes its RecyclerView and a bindable
 * ArchiveViewModel slot, which subclasses fill through setViewModel.
 */
package com.drariza.heyatonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.heyatonline.ui.archive.ArchiveViewModel;

public abstract class FragmentArchiveBinding extends ViewDataBinding {
   @NonNull
   public final RecyclerView recycler;
   /**
    * The subclass reads this when bindings run; it stays null until setViewModel is called.
    */
   @Bindable
   public ArchiveViewModel mViewModel;

   public FragmentArchiveBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler) {
      super(_bindingComponent, _root, _localFieldCount);
      this.recycler = recycler;
   }

   public abstract void setViewModel(@Nullable ArchiveViewModel viewModel);
}
