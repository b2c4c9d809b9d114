/*
 * Binds an ArchiveViewModel to the archive layout's MessageView. setViewModel and changes to the
 * view model's message LiveData each set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock, re-registers the LiveData
 * observer, installs click callbacks when the view model changed, and pushes the current
 * MessageModel into the MessageView. The RecyclerView is only looked up and exposed.
 */
package com.drariza.heyatonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.heyatonline.ui.archive.ArchiveViewModel;

import dev.elsazo.android.viewmodel.ElsazoViewModel;
import dev.elsazo.android.widget.MessageView;
import dev.elsazo.android.widget.data.MessageModel;
import dev.elsazo.android.widget.utils.BindingAdaptersKt;

import ir.heyatonline.android.R;

public class FragmentArchiveBindingImpl extends FragmentArchiveBinding {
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
      // Only the RecyclerView needs an id entry; slot 0 holds the root and slot 1 the MessageView,
      // so three slots are mapped.
      ids.put(R.id.recycler, 2);
   }

   public FragmentArchiveBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   public FragmentArchiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 1 is the number of observed local fields: the message LiveData, watched at index 0.
      super(bindingComponent, root, 1, (RecyclerView)bindings[2]);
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
         // Bit 4 falls inside both masks that executeBindings checks, 7 and 6, so a full
         // invalidate refreshes both the message state and the click callbacks.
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
      // Only variable id 7 is accepted; an object of the wrong type under that id fails the cast
      // with ClassCastException, and any other id returns false.
      if (7 == variableId) {
         this.setViewModel((ArchiveViewModel)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setViewModel(@Nullable ArchiveViewModel ViewModel) {
      this.mViewModel = ViewModel;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }

      // Notifies property id 7 and schedules a rebind; the view changes only when executeBindings
      // runs.
      this.notifyPropertyChanged(7);
      super.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean result;
      // Index 0 is the only registered observable, so changes reported for any other index are
      // ignored.
      if (localFieldId != 0) {
         result = false;
      } else {
         result = this.onChangeViewModelMessageModel((LiveData)object, fieldId);
      }

      return result;
   }

   public final boolean onChangeViewModelMessageModel(LiveData<MessageModel> LiveData, int fieldId) {
      boolean result;
      // Only field id 0 sets bit 1 and returns true, which lets the caller schedule a rebind.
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
      synchronized (this) {
         // Reading and zeroing the flags in one locked step means a change that arrives during
         // binding sets fresh bits for the next pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ElsazoViewModel viewModel = this.mViewModel;
      // bits: 1 = message model, 2 = view model, 4 = full rebind
      long messageDirty = 7L & dirtyFlags;
      MessageView.Callbacks callbacks = null;
      MessageModel model;
      if (messageDirty != 0L) {
         LiveData<MessageModel> messageModel;
         if (viewModel != null) {
            messageModel = viewModel.getMessageModel();
         } else {
            messageModel = null;
         }

         // Points observer slot 0 at the current LiveData, or drops it when the view model is
         // null, so later emissions reach onFieldChange.
         this.updateLiveDataRegistration(0, messageModel);
         model = messageModel != null ? messageModel.getValue() : null;
         // Trace: with flags 1 (only the LiveData changed) this is skipped and the callbacks stay
         // untouched below; with flags 2 or 4, mask 6 is nonzero and the callbacks are fetched.
         if ((dirtyFlags & 6L) != 0L && viewModel != null) {
            callbacks = viewModel.getMessageViewCallback();
         }
      } else {
         model = null;
      }

      if ((dirtyFlags & 6L) != 0L) {
         // Gets null callbacks when the view model is null.
         BindingAdaptersKt.setClickCallbacks(this.mboundView1, callbacks);
      }

      if (messageDirty != 0L) {
         this.mboundView1.updateState(model);
      }
   }
}
