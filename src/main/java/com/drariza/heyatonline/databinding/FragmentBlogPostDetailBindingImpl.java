/*
 * Binds a BlogPostDetailViewModel to the detail layout's MessageView; the WebView is only located
 * and exposed. setViewModel and changes to the message LiveData set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock, re-registers the
 * LiveData observer, updates the MessageView with the current MessageModel and, after a view model
 * change or a full invalidate, installs the view model's click callbacks. The state update runs
 * before the callbacks are set.
 */
package com.drariza.heyatonline.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.drariza.heyatonline.ui.blog.detail.BlogPostDetailViewModel;

import dev.elsazo.android.widget.MessageView;
import dev.elsazo.android.widget.data.MessageModel;
import dev.elsazo.android.widget.utils.BindingAdaptersKt;

import ir.heyatonline.android.R;

public class FragmentBlogPostDetailBindingImpl extends FragmentBlogPostDetailBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   @NonNull
   public final ConstraintLayout mboundView0;
   @NonNull
   public final MessageView mboundView1;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // Only the WebView needs an id lookup; slot 0 holds the root and slot 1 the MessageView,
      // hence three mapped slots.
      ids.put(R.id.web_view, 2);
   }

   public FragmentBlogPostDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   public FragmentBlogPostDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // One observed local field: the message LiveData at index 0.
      super(bindingComponent, root, 1, (WebView)bindings[2]);
      this.mDirtyFlags = -1L;
      this.mboundView0 = (ConstraintLayout)bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView1 = (MessageView)bindings[1];
      this.mboundView1.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Bit 4 lies in both the 7 and 6 masks, so a full invalidate updates both the message
         // state and the callbacks.
         this.mDirtyFlags = 4L;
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
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled;
      // Variable id 7 is the only one handled; a wrong type under that id fails the cast with
      // ClassCastException, and other ids return false.
      if (7 == variableId) {
         this.setViewModel((BlogPostDetailViewModel)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setViewModel(@Nullable BlogPostDetailViewModel ViewModel) {
      // Records the view model, sets bit 2 and schedules a pass; the new model takes effect only
      // on the next executeBindings.
      this.mViewModel = ViewModel;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(7);
      super.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean result;
      if (localFieldId != 0) {
         result = false;
      } else {
         result = this.onChangeViewModelMessageModel((LiveData)object, fieldId);
      }

      return result;
   }

   public final boolean onChangeViewModelMessageModel(LiveData<MessageModel> LiveData, int fieldId) {
      boolean result;
      // Other field ids leave the flags alone and return false, so no rebind is scheduled for
      // them.
      if (fieldId != 0) {
         result = false;
      } else {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }

         result = true;
      }

      return result;
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // Taking and zeroing the flags together under the lock means a change that lands mid-bind
      // sets new bits for a later pass rather than being wiped.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      BlogPostDetailViewModel viewModel = this.mViewModel;
      // bits: 1 = message model, 2 = view model, 4 = full rebind
      long messageDirty = 7L & dirtyFlags;
      MessageView.Callbacks noCallbacks = null;
      MessageModel model = null;
      MessageView.Callbacks callbacks;
      if (messageDirty != 0L) {
         LiveData<MessageModel> messageModel;
         if (viewModel != null) {
            messageModel = viewModel.getMessageModel();
         } else {
            messageModel = null;
         }

         // Moves observer slot 0 to the current LiveData, or unregisters it when there is no view
         // model, so later emissions reach onFieldChange.
         this.updateLiveDataRegistration(0, messageModel);
         model = messageModel != null ? messageModel.getValue() : null;
         // Callbacks come from the view model only when bit 2 or 4 is set. For example, flags 1
         // yields null here, but then the mask 6 check below is false and nothing is installed.
         callbacks = (dirtyFlags & 6L) != 0L && viewModel != null ? viewModel.getMessageViewCallback()
               : noCallbacks;
      } else {
         callbacks = null;
      }

      if (messageDirty != 0L) {
         this.mboundView1.updateState(model);
      }

      if ((dirtyFlags & 6L) != 0L) {
         BindingAdaptersKt.setClickCallbacks(this.mboundView1, callbacks);
      }
   }
}
