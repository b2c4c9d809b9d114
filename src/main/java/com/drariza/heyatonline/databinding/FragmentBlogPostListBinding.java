/*
 * Abstract binding for the blog post list screen that exposes its RecyclerView and
 * SwipeRefreshLayout plus a bindable BlogPostListViewModel slot, which subclasses set through
 * setViewModel.
 */
package com.drariza.heyatonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drariza.heyatonline.ui.blog.BlogPostListViewModel;

public abstract class FragmentBlogPostListBinding extends ViewDataBinding {
   @NonNull
   public final RecyclerView recycler;
   @NonNull
   public final SwipeRefreshLayout refresh;
   @Bindable
   public BlogPostListViewModel mViewModel;

   /**
    * Stores the two views after the base constructor; the local field count tells ViewDataBinding
    * how many observables the subclass will watch.
    */
   public FragmentBlogPostListBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RecyclerView recycler,
      SwipeRefreshLayout refresh
   ) {
      super(_bindingComponent, _root, _localFieldCount);
      this.recycler = recycler;
      this.refresh = refresh;
   }

   public abstract void setViewModel(@Nullable BlogPostListViewModel viewModel);
}
