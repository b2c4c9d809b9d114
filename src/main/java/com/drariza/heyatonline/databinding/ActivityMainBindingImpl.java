/*
 * Concrete binding for the main layout. The static table maps three view ids to slots in the array
 * that mapBindings fills, and the constructor passes those slots to the base class. The layout
 * binds no variable and no observable, so one dirty bit is the only state: invalidateAll sets it,
 * hasPendingBindings reads it under the object's lock, and executeBindings clears it without
 * touching any view.
 */
package com.drariza.heyatonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import ir.heyatonline.android.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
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
      // Slots 1 to 3 go to the toolbar, the logo and the bottom navigation; slot 0 holds the root
      // ConstraintLayout, which is why mapBindings is asked for 4 slots.
      ids.put(R.id.toolbar, 1);
      sViewsWithIds.put(R.id.image_toolbar_logo, 2);
      sViewsWithIds.put(R.id.bottom_navigation, 3);
   }

   public ActivityMainBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (BottomNavigationView)bindings[3], (AppCompatImageView)bindings[2], (MaterialToolbar)bindings[1]);
      // Starts with every bit set, but the invalidateAll call below replaces this with 1.
      this.mDirtyFlags = -1L;
      this.mboundView0 = (ConstraintLayout)bindings[0];
      // Clears the root's tag, then setRootTag attaches this binding to the root view.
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
      // Reports every variable id as handled while storing nothing.
      return true;
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }
}
