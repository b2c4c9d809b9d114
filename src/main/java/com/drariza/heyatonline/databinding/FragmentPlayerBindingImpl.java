/*
 * Keeps the player screen's views in step with a PlayerViewModel. setViewModel and the six
 * LiveData change handlers only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits, reads just the values whose bits are set, re-registers
 * observers on the LiveData it read, and pushes the values into the views through binding
 * adapters. A click on the replay button comes back through _internalCallbackOnClick and reaches
 * the view model as the clicked view's id. mDirtyFlags is the state all these paths share, and it
 * is updated under the binding's own lock.
 */
package com.drariza.heyatonline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drariza.heyatonline.generated.callback.OnClickListener;

/**
 * Implements the click Listener interface so that the wrapper held in mCallback5 can call back
 * into _internalCallbackOnClick.
 */
public class FragmentPlayerBindingImpl extends FragmentPlayerBinding implements com.drariza.heyatonline.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so there are no included layouts and no id-to-slot map; every view held here
     * is located through its binding tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    public final android.view.View mboundView3;
    @NonNull
    public final dev.elsazo.android.widget.MessageView mboundView5;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView7;
    // listeners
    public final View.OnClickListener mCallback5;

    /**
     * Scans the hierarchy under root into a nine-slot array whose indexes match the casts in the
     * other constructor. For example, slot 8 is the replay button and slot 1 is the PlayerView.
     */
    public FragmentPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData observer slots, one for each localFieldId from 0 to 5 that
        // onFieldChange and updateLiveDataRegistration use.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[4]
            , (com.drariza.heyatonline.widgets.CountDownView) bindings[6]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            );
        this.buttonReplay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (dev.elsazo.android.widget.MessageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.progress.setTag(null);
        this.viewCountDown.setTag(null);
        this.viewPlayer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // mCallback5 is built just above so that it already exists when this first pass attaches
        // it. Every mask in executeBindings contains 0x80, so that pass reads and applies every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them, which also drops the all-ones
                // start value. 0x80 on its own still matches every mask in executeBindings.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id that setViewModel also announces. Any other id returns false, which tells
        // the caller this binding has no such variable.
        if (7 == variableId) {
            setViewModel((com.drariza.heyatonline.ui.player.PlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.drariza.heyatonline.ui.player.PlayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every LiveData mask also contains 0x40, so the next pass re-reads all six LiveData
            // from the new model and moves each observer registration onto it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData emits. localFieldId is the slot given to
     * updateLiveDataRegistration; for example, slot 3 reaches onChangeViewModelState. Returning
     * true asks for a rebind, and an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoadingIndicator((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowBannerImage((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelVideoFile((androidx.lifecycle.LiveData<com.drariza.heyatonline.data.local.PlayingVideoModel.Detail>) object, fieldId);
            case 3 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<dev.elsazo.android.data.PlayerState>) object, fieldId);
            case 4 :
                return onChangeViewModelShowReplayButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelStartTimeInMillis((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler maps one slot to one dirty bit, from slot 0 (0x1) up to slot 5 (0x20). Only
     * fieldId 0 counts as a change; any other id returns false.
     */
    public final boolean onChangeViewModelShowLoadingIndicator(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLoadingIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowBannerImage(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowBannerImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVideoFile(androidx.lifecycle.LiveData<com.drariza.heyatonline.data.local.PlayingVideoModel.Detail> ViewModelVideoFile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelState(androidx.lifecycle.LiveData<dev.elsazo.android.data.PlayerState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowReplayButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowReplayButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStartTimeInMillis(androidx.lifecycle.LiveData<java.lang.Long> ViewModelStartTimeInMillis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives while this pass is
        // running therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when there is no view model or no LiveData:
        // false for the loading flag and null for everything else.
        boolean showLoadingIndicatorGet = false;
        java.lang.Boolean showBannerImageGet = null;
        java.lang.Long startTimeInMillisGet = null;
        com.drariza.heyatonline.data.local.PlayingVideoModel.Detail videoFileGet = null;
        java.lang.Boolean showReplayButtonGet = null;
        dev.elsazo.android.widget.MessageView.Callbacks ViewModelMessageViewCallback = null;
        androidx.lifecycle.LiveData<java.lang.Long> viewModelStartTimeInMillis = null;
        com.drariza.heyatonline.ui.player.PlayerViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLoadingIndicator = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowBannerImage = null;
        androidx.lifecycle.LiveData<com.drariza.heyatonline.data.local.PlayingVideoModel.Detail> viewModelVideoFile = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowReplayButton = null;
        dev.elsazo.android.data.PlayerState viewModelStateGet = null;
        androidx.lifecycle.LiveData<dev.elsazo.android.data.PlayerState> viewModelState = null;

        // Each inner block runs only when its own bit, the view-model bit 0x40 or the full-refresh
        // bit 0x80 is set. For example, a loading-indicator emit sets 0x1; that matches 0xc1 but
        // not 0xc2, so only the loading flag is re-read.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLoadingIndicator
                        viewModelShowLoadingIndicator = viewModel.getShowLoadingIndicator();
                    }
                    // Registers slot 0 on the LiveData just read, or passes null when there is no
                    // view model. Later emits then arrive in onFieldChange as localFieldId 0, and
                    // after a model swap the observer follows the new model's LiveData.
                    updateLiveDataRegistration(0, viewModelShowLoadingIndicator);


                    // safeUnbox turns a null or unset value into false, so the loading adapters
                    // get a primitive and never null.
                    if (viewModelShowLoadingIndicator != null) {
                        // read viewModel.showLoadingIndicator.getValue()
                        showLoadingIndicatorGet = safeUnbox(viewModelShowLoadingIndicator.getValue());
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showBannerImage
                        viewModelShowBannerImage = viewModel.getShowBannerImage();
                    }
                    updateLiveDataRegistration(1, viewModelShowBannerImage);


                    // Unlike the loading flag, this value stays boxed and may reach its adapter as
                    // null.
                    if (viewModelShowBannerImage != null) {
                        // read viewModel.showBannerImage.getValue()
                        showBannerImageGet = viewModelShowBannerImage.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoFile
                        viewModelVideoFile = viewModel.getVideoFile();
                    }
                    updateLiveDataRegistration(2, viewModelVideoFile);


                    if (viewModelVideoFile != null) {
                        // read viewModel.videoFile.getValue()
                        videoFileGet = viewModelVideoFile.getValue();
                    }
            }
            // 0xc0 has no LiveData bit because the callback comes from a plain getter that is not
            // observed. It is re-read only after invalidateAll or a new view model, and no
            // registration is made for it.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageViewCallback
                        ViewModelMessageViewCallback = viewModel.getMessageViewCallback();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    updateLiveDataRegistration(3, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGet = viewModelState.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showReplayButton
                        viewModelShowReplayButton = viewModel.getShowReplayButton();
                    }
                    updateLiveDataRegistration(4, viewModelShowReplayButton);


                    if (viewModelShowReplayButton != null) {
                        // read viewModel.showReplayButton.getValue()
                        showReplayButtonGet = viewModelShowReplayButton.getValue();
                    }
            }
            // 0xe0 is 0x80 | 0x40 | 0x20. The start time is therefore re-read on its own emits, on
            // a full refresh or on a model change.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startTimeInMillis
                        viewModelStartTimeInMillis = viewModel.getStartTimeInMillis();
                    }
                    updateLiveDataRegistration(5, viewModelStartTimeInMillis);


                    if (viewModelStartTimeInMillis != null) {
                        // read viewModel.startTimeInMillis.getValue()
                        startTimeInMillisGet = viewModelStartTimeInMillis.getValue();
                    }
            }
        }
        // Only the full-refresh bit attaches the listener, so this happens on the first pass and
        // after invalidateAll, not on ordinary data changes. mCallback5 is final, so the same
        // object is attached each time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.buttonReplay.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.drariza.heyatonline.utils.BindingAdaptersKt.showReplayButton(this.buttonReplay, showReplayButtonGet);
        }
        // videoFile drives two views: the banner is loaded into mboundView2, and mboundView7's
        // visibility is set from the same value, which is null when absent.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.drariza.heyatonline.utils.BindingAdaptersKt.loadVideoBanner(this.mboundView2, videoFileGet);
            com.drariza.heyatonline.utils.BindingAdaptersKt.setCustomVisibility(this.mboundView7, videoFileGet);
        }
        // mboundView2 also takes showBannerImage. When both bits are set in the same pass, the
        // video banner has already been applied before this call.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.drariza.heyatonline.utils.BindingAdaptersKt.showBannerImage(this.mboundView2, showBannerImageGet);
        }
        // The same flag goes to mboundView3 and to the ProgressBar, so the two show and hide
        // together.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.drariza.heyatonline.utils.BindingAdaptersKt.setPlayerLoadingVisibility(this.mboundView3, showLoadingIndicatorGet);
            com.drariza.heyatonline.utils.BindingAdaptersKt.setPlayerLoadingVisibility(this.progress, showLoadingIndicatorGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            dev.elsazo.android.widget.utils.BindingAdaptersKt.setClickCallbacks(this.mboundView5, ViewModelMessageViewCallback);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // mboundView5 takes its state from the observed state LiveData, and its click
            // callbacks from the unobserved getter above. The same state value also sets the
            // PlayerView's visibility.
            dev.elsazo.android.utils.BindingAdaptersKt.setMessageViewState(this.mboundView5, viewModelStateGet);
            com.drariza.heyatonline.utils.BindingAdaptersKt.customizePlayerVisibility(this.viewPlayer, viewModelStateGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // A missing LiveData or an unset value is passed through as null.
            com.drariza.heyatonline.utils.BindingAdaptersKt.setRemainingTime(this.viewCountDown, startTimeInMillisGet);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.drariza.heyatonline.ui.player.PlayerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Nothing happens when no view model is bound yet or when the click comes with no view;
        // sourceId is never read.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull && callbackArg_0 != null) {




            // The view model receives the clicked view's id, which for mCallback5 is the replay
            // button's id.
            viewModel.clickListener(callbackArg_0.getId());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showLoadingIndicator
        flag 1 (0x2L): viewModel.showBannerImage
        flag 2 (0x4L): viewModel.videoFile
        flag 3 (0x8L): viewModel.state
        flag 4 (0x10L): viewModel.showReplayButton
        flag 5 (0x20L): viewModel.startTimeInMillis
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
