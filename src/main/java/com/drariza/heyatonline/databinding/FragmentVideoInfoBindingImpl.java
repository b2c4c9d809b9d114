/*
 * Binds a video-info screen's MessageView to a VideoInfoViewModel and captures the RecyclerView by
 * id for outside code to fill. The view model's message-model LiveData is pushed into updateState,
 * and its messageViewCallback becomes the view's click callbacks. mDirtyFlags records what changed
 * (0x1 LiveData, 0x2 view model, 0x4 full invalidation). executeBindings clears it under the lock
 * and reruns only the updates whose mask overlaps the recorded bits.
 */
package com.drariza.heyatonline.databinding;

import android.view.View;

import ir.heyatonline.android.R;

public class FragmentVideoInfoBindingImpl extends FragmentVideoInfoBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The RecyclerView has no bound expression, so it is found by id and placed in slot 2.
        sViewsWithIds.put(R.id.recycler, 2);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final dev.elsazo.android.widget.MessageView mboundView1;

    public long mDirtyFlags = -1L;

    public FragmentVideoInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 for the root, 1 for the MessageView and 2 for the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentVideoInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the message-model LiveData at local id 0. The RecyclerView in slot 2
        // is handed to the base constructor.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (dev.elsazo.android.widget.MessageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks 0x7 and 0x6 include 0x4, so this forces a complete pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 7 is recognised; other ids report false.
        if (7 == variableId) {
            setViewModel((com.drariza.heyatonline.ui.player.VideoInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.drariza.heyatonline.ui.player.VideoInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x2, which refreshes both the observed LiveData and the
            // callbacks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0 exists, the message-model LiveData; other ids return false.
                return onChangeViewModelMessageModel((androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelMessageModel(androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> ViewModelMessageModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only 0x1 is marked, so the following pass calls updateState but skips
                        // the callback branch guarded by 0x6.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a change made mid-pass sets new bits and is
            // handled by the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<dev.elsazo.android.widget.data.MessageModel> viewModelMessageModel = null;
        dev.elsazo.android.widget.MessageView.Callbacks viewModelMessageViewCallback = null;
        dev.elsazo.android.widget.data.MessageModel viewModelMessageModelGetValue = null;
        com.drariza.heyatonline.ui.player.VideoInfoViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.messageModel
                    viewModelMessageModel = viewModel.getMessageModel();
                }
                // With no view model, null is registered, which stops observing any LiveData from
                // a previous view model.
                updateLiveDataRegistration(0, viewModelMessageModel);


                if (viewModelMessageModel != null) {
                    // read viewModel.messageModel.getValue()
                    viewModelMessageModelGetValue = viewModelMessageModel.getValue();
                }
        }
        // Example: flags of 0x1 fail this test, so the callback is not fetched again after a plain
        // LiveData emission.
        if ((dirtyFlags & 0x6L) != 0) {



                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.messageViewCallback
                    viewModelMessageViewCallback = viewModel.getMessageViewCallback();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null view model leaves the callback null here.
            dev.elsazo.android.widget.utils.BindingAdaptersKt.setClickCallbacks(this.mboundView1, viewModelMessageViewCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The model is null when the view model, the LiveData or its current value is missing.
            this.mboundView1.updateState(viewModelMessageModelGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.messageModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
