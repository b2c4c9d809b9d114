/*
 * Abstract binding for the blog screen that exposes its ViewPager2 and TabLayout as final fields,
 * stored once by the constructor; it declares no bindable variable.
 */
package com.drariza.heyatonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentBlogBinding extends ViewDataBinding {
   @NonNull
   public final ViewPager2 pager;
   @NonNull
   public final TabLayout tab;

   public FragmentBlogBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 pager, TabLayout tab) {
      super(_bindingComponent, _root, _localFieldCount);
      this.pager = pager;
      this.tab = tab;
   }
}
