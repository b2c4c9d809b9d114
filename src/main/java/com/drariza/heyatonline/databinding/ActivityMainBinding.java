/*
 * Abstract binding for the main screen layout that exposes its bottom navigation bar, toolbar logo
 * image and toolbar as final fields, each set once in the constructor; it declares no bindable
 * variable.
 */
package com.drariza.heyatonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
   @NonNull
   public final BottomNavigationView bottomNavigation;
   @NonNull
   public final AppCompatImageView imageToolbarLogo;
   @NonNull
   public final MaterialToolbar toolbar;

   public ActivityMainBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      BottomNavigationView bottomNavigation,
      AppCompatImageView imageToolbarLogo,
      MaterialToolbar toolbar
   ) {
      super(_bindingComponent, _root, _localFieldCount);
      this.bottomNavigation = bottomNavigation;
      this.imageToolbarLogo = imageToolbarLogo;
      this.toolbar = toolbar;
   }
}
