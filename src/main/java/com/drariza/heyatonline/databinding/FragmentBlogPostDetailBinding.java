/*
 * Abstract binding for the blog post detail screen that exposes its WebView and a bindable
 * BlogPostDetailViewModel slot, which subclasses fill through setViewModel.
 */
package com.drariza.heyatonline.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drariza.heyatonline.ui.blog.detail.BlogPostDetailViewModel;

public abstract class FragmentBlogPostDetailBinding extends ViewDataBinding {
   @NonNull
   public final WebView webView;
   /**
    * The subclass reads this when bindings execute; it stays null until setViewModel is called.
    */
   @Bindable
   public BlogPostDetailViewModel mViewModel;

   public FragmentBlogPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.webView = webView;
   }

   public abstract void setViewModel(@Nullable BlogPostDetailViewModel viewModel);
}
