/*
 * Concrete blog binding. The static table maps the tab layout and pager ids to slots 1 and 2 of
 * the three-slot array that mapBindings fills, slot 0 being the root, and the constructor passes
 * those views up. With no variable or observable, one dirty bit is all the state: invalidateAll
 * sets it, hasPendingBindings reads it under the lock, and executeBindings only clears it.
 */
package com.drariza.heyatonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ir.heyatonline.android.R;

public class FragmentBlogBindingImpl extends FragmentBlogBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   @NonNull
   public final ConstraintLayout mboundView0;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.tab, 1);
      sViewsWithIds.put(R.id.pager, 2);
   }

   public FragmentBlogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   public FragmentBlogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Passes zero local fields because nothing here is observed, which matches onFieldChange
      // always returning false.
      super(bindingComponent, root, 0, (ViewPager2)bindings[2], (TabLayout)bindings[1]);
      this.mDirtyFlags = -1L;
      this.mboundView0 = (ConstraintLayout)bindings[0];
      this.mboundView0.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Reports every variable id as handled without storing anything.
      return true;
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }
}
