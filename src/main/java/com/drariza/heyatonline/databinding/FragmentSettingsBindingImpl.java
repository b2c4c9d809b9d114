/*
 * Keeps a settings screen's language RadioGroup and save button in step with a SettingsViewModel.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and redoes only the view updates whose bits are
 * set. The selected-language LiveData decides which radio button is checked. A cached
 * OnCheckedChangeListenerImpl forwards user picks to the view model, and a save click reaches
 * onApplyChangeButtonPressed through _internalCallbackOnClick.
 */
package com.drariza.heyatonline.databinding;

import android.view.View;

import ir.heyatonline.android.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.drariza.heyatonline.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the five language radio buttons, which have ids but no bound expressions, to slots 3 to
     * 7 of the bindings array that the constructor reads.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.language_persian, 3);
        sViewsWithIds.put(R.id.language_english, 4);
        sViewsWithIds.put(R.id.language_turkish, 5);
        sViewsWithIds.put(R.id.language_ordu, 6);
        sViewsWithIds.put(R.id.language_arabic, 7);
    }
    public final android.widget.ScrollView mboundView0;
    public final android.widget.RadioGroup mboundView1;
    public OnCheckedChangeListenerImpl mViewModelOnSelectedLanguageChangedAndroidWidgetRadioGroupOnCheckedChangeListener;

    // Listener Stubs
    public final android.view.View.OnClickListener mCallback12;

    /**
     * Bit 0x1 marks a selected-language LiveData change, 0x2 a new view model and 0x4 a full
     * invalidation. Starting at -1 sets every bit, so hasPendingBindings is true before the first
     * bind.
     */
    public long mDirtyFlags = -1L;

    public FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 8 covers slots 0 to 2 for the root, the radio group and the save
        // button, plus slots 3 to 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields and matches the single LiveData that
        // executeBindings registers under local id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            );
        this.buttonSave.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioGroup) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.drariza.heyatonline.generated.callback.OnClickListener(this, 1);
        // Leaves only 0x4 set. Both masks 0x7 and 0x6 contain that bit, so the next
        // executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 7 is accepted and routed to setViewModel. Any other id returns false, which
        // tells the caller this layout has no such variable.
        if (7 == variableId) {
            setViewModel((com.drariza.heyatonline.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.drariza.heyatonline.ui.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the view-model bit. notifyPropertyChanged uses the same id 7 that
            // setVariable accepts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedLanguageLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedLanguageLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSelectedLanguageLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only the LiveData bit is set, so the next pass refreshes the checked
                        // button but leaves the listener alone. Returning true reports the change
                        // as relevant.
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
            // The snapshot and the clear happen under the lock. A change that arrives while the
            // views are being updated then sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedLanguageLiveData = null;
        int viewModelSelectedLanguageLiveDataJavaLangObjectNull = 0;
        com.drariza.heyatonline.ui.settings.SettingsViewModel viewModel = mViewModel;
        java.lang.Integer viewModelSelectedLanguageLiveDataGetValue = null;
        OnCheckedChangeListenerImpl viewModelOnSelectedLanguageChangedAndroidWidgetRadioGroupOnCheckedChangeListener = null;

        // Example: a LiveData emission alone gives 0x1, which passes this test but fails the 0x6
        // test, so only the checked button is updated.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // reuse the cached listener, rebinding it to the current view model
                    if (mViewModelOnSelectedLanguageChangedAndroidWidgetRadioGroupOnCheckedChangeListener == null) {
                        mViewModelOnSelectedLanguageChangedAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl();
                    }
                    viewModelOnSelectedLanguageChangedAndroidWidgetRadioGroupOnCheckedChangeListener = mViewModelOnSelectedLanguageChangedAndroidWidgetRadioGroupOnCheckedChangeListener.setValue(viewModel);
                }

                if (viewModel != null) {
                    // read viewModel.selectedLanguageLiveData
                    viewModelSelectedLanguageLiveData = viewModel.getSelectedLanguageLiveData();
                }
                // Runs even when the view model is null. A null LiveData drops the earlier
                // registration, so an old view model's LiveData stops marking this binding dirty.
                updateLiveDataRegistration(0, viewModelSelectedLanguageLiveData);


                if (viewModelSelectedLanguageLiveData != null) {
                    // read viewModel.selectedLanguageLiveData.getValue()
                    viewModelSelectedLanguageLiveDataGetValue = viewModelSelectedLanguageLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedLanguageLiveData.getValue())
                viewModelSelectedLanguageLiveDataJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedLanguageLiveDataGetValue);
        }
        // Runs only on a full invalidation, which the constructor triggers. The stub reads
        // mViewModel at click time, so a later view model needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonSave.setOnClickListener(mCallback12);
        }
        // The checked id is 0 when the view model, the LiveData or its value is null. It is set
        // before the listener is attached, so the first bind does not report the initial selection
        // back to the view model.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.mboundView1, viewModelSelectedLanguageLiveDataJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model the local listener stays null, and the group's checked-change
            // listener is removed.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.mboundView1, viewModelOnSelectedLanguageChangedAndroidWidgetRadioGroupOnCheckedChangeListener, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.drariza.heyatonline.ui.settings.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Without a view model a save click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onApplyChangeButtonPressed();
        }
    }

    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        public com.drariza.heyatonline.ui.settings.SettingsViewModel value;
        public OnCheckedChangeListenerImpl setValue(com.drariza.heyatonline.ui.settings.SettingsViewModel value) {
            this.value = value;
            // Returns null for a null view model so that the result can clear the group's
            // listener. In executeBindings it is only called with a non-null view model.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup group, int checkedId) {
            this.value.onSelectedLanguageChanged(group, checkedId);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedLanguageLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
