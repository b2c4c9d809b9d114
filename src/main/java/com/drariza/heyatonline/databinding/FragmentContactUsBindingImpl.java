/*
 * Binds the contact form layout to a ContactUsViewModel. A twelve-slot view map is built once. The
 * view model arrives through setViewModel or setVariable, and each change sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under a
 * lock and attaches one cached text watcher per input field, each pointing at the current view
 * model. On a full refresh it also wires the button's click listener and marks the message layout
 * as required. Typing in a field is forwarded to the matching view-model method, and a button
 * click reaches the view model through _internalCallbackOnClick.
 */
package com.drariza.heyatonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.heyatonline.android.R;

/**
 * Implements the click Listener interface so the shared click callback object built in the
 * constructor can call back into _internalCallbackOnClick.
 */
public class FragmentContactUsBindingImpl extends FragmentContactUsBinding implements com.drariza.heyatonline.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The four text-input layouts are located by id into slots 8 to 11 of the bindings array.
        // The remaining slots, 0 to 7, are filled by mapBindings for the other views.
        sViewsWithIds.put(R.id.input_first_name_layout, 8);
        sViewsWithIds.put(R.id.input_last_name_layout, 9);
        sViewsWithIds.put(R.id.input_email_layout, 10);
        sViewsWithIds.put(R.id.input_phone_layout, 11);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    /**
     * One click listener shared for the lifetime of the binding. It is created in the constructor
     * with source id 1 and attached to the button on each full refresh.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    // listeners
    public com.drariza.heyatonline.databinding.FragmentContactUsBindingImpl.AfterTextChangedImpl1 mViewModelAfterEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * This field, the email watcher field above it and the three below each hold a watcher created
     * lazily in executeBindings and then reused. Each rebind re-points the same object at the
     * current view model instead of allocating a new one.
     */
    public com.drariza.heyatonline.databinding.FragmentContactUsBindingImpl.AfterTextChangedImpl mViewModelAfterFirstNameTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    public com.drariza.heyatonline.databinding.FragmentContactUsBindingImpl.AfterTextChangedImpl4 mViewModelAfterLastNameTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    public com.drariza.heyatonline.databinding.FragmentContactUsBindingImpl.AfterTextChangedImpl2 mViewModelAfterMessageTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    public com.drariza.heyatonline.databinding.FragmentContactUsBindingImpl.AfterTextChangedImpl3 mViewModelAfterPhoneNumberTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    public FragmentContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root hierarchy into a 12-element array, slots 0 to 11, before delegating. The
        // index each view lands in must match the casts in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because nothing here is observed, which is why onFieldChange
        // returns false. Slot 7 is the button, slots 1 to 4 and 6 are the edit texts, and 5 and 8
        // to 11 are their layouts. A view in the wrong slot fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            );
        // Views found through mapping have their tags reset to null. The four layouts found by id,
        // slots 8 to 11, are not touched.
        this.button.setTag(null);
        this.inputEmail.setTag(null);
        this.inputFirstName.setTag(null);
        this.inputLastName.setTag(null);
        this.inputMessage.setTag(null);
        this.inputMessageLayout.setTag(null);
        this.inputPhone.setTag(null);
        // Slot 0 is the root ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback13 = new com.drariza.heyatonline.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so afterwards the only pending bit is 0x2. That
                // bit alone passes both the 0x2 and 0x3 masks in executeBindings, so a full
                // refresh runs every block.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted and routed to setViewModel. Any other id leaves the
        // binding untouched and returns false, so the caller can tell this layout has no such
        // variable. A value of the wrong type throws ClassCastException.
        if (7 == variableId) {
            setViewModel((com.drariza.heyatonline.ui.contact.ContactUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drariza.heyatonline.ui.contact.ContactUsViewModel ViewModel) {
        // Null is accepted. The next bind then skips creating watchers and passes null watchers to
        // every field.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x1 without clearing 0x2, so a pending full refresh is not lost when a model
            // is set before the first bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor registers zero observed fields and so no field
        // change can dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags together under the lock. Changes that arrive during the
            // bind then set fresh bits and trigger another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works with one model even if setViewModel runs
        // meanwhile.
        com.drariza.heyatonline.ui.contact.ContactUsViewModel viewModel = mViewModel;
        com.drariza.heyatonline.databinding.FragmentContactUsBindingImpl.AfterTextChangedImpl viewModelAfterFirstNameTextChanged = null;
        com.drariza.heyatonline.databinding.FragmentContactUsBindingImpl.AfterTextChangedImpl1 viewModelAfterEmailTextChanged = null;
        com.drariza.heyatonline.databinding.FragmentContactUsBindingImpl.AfterTextChangedImpl2 viewModelAfterMessageTextChanged = null;
        com.drariza.heyatonline.databinding.FragmentContactUsBindingImpl.AfterTextChangedImpl3 viewModelAfterPhoneNumberTextChanged = null;
        com.drariza.heyatonline.databinding.FragmentContactUsBindingImpl.AfterTextChangedImpl4 viewModelAfterLastNameTextChanged = null;

        // With a null model all five watcher locals stay null. For example, setViewModel(model)
        // leaves flags at 0x1, and 0x1 & 0x3 is non-zero, so every watcher is re-pointed at model.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // watchers are cached and re-pointed at the current view model
            if (mViewModelAfterFirstNameTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                mViewModelAfterFirstNameTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
            }
            // setValue returns the watcher itself for a non-null model, so the local ends up as
            // the cached instance.
            viewModelAfterFirstNameTextChanged = mViewModelAfterFirstNameTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(viewModel);
            if (mViewModelAfterEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                mViewModelAfterEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl1();
            }
            viewModelAfterEmailTextChanged = mViewModelAfterEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(viewModel);
            if (mViewModelAfterMessageTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                mViewModelAfterMessageTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl2();
            }
            viewModelAfterMessageTextChanged = mViewModelAfterMessageTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(viewModel);
            if (mViewModelAfterPhoneNumberTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                mViewModelAfterPhoneNumberTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl3();
            }
            viewModelAfterPhoneNumberTextChanged = mViewModelAfterPhoneNumberTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(viewModel);
            if (mViewModelAfterLastNameTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                mViewModelAfterLastNameTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl4();
            }
            viewModelAfterLastNameTextChanged = mViewModelAfterLastNameTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(viewModel);
        }
        // Runs only on a full refresh (0x2). The click listener and the required marker do not
        // depend on the model, so a plain model change (0x1) skips them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(mCallback13);
            com.drariza.heyatonline.utils.BindingAdaptersKt.makeRequired(this.inputMessageLayout, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for either bit and attaches the current watchers to the five fields. With no
            // model every watcher argument passed here is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEmail, null, null, viewModelAfterEmailTextChanged, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputFirstName, null, null, viewModelAfterFirstNameTextChanged, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputLastName, null, null, viewModelAfterLastNameTextChanged, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputMessage, null, null, viewModelAfterMessageTextChanged, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPhone, null, null, viewModelAfterPhoneNumberTextChanged, null);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public com.drariza.heyatonline.ui.contact.ContactUsViewModel value;
        /**
         * Stores the model and returns this, or null when the model is null, so the caller's local
         * is non-null exactly when there is a model.
         */
        public AfterTextChangedImpl setValue(com.drariza.heyatonline.ui.contact.ContactUsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards the edited text to the first-name handler. setValue is only called with a
            // non-null model, so value is set by the time this watcher is attached.
            value.afterFirstNameTextChanged(arg0);
        }
    }
    /**
     * Same pattern as AfterTextChangedImpl, forwarding to the last-name handler.
     */
    public static class AfterTextChangedImpl4 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public com.drariza.heyatonline.ui.contact.ContactUsViewModel value;
        public AfterTextChangedImpl4 setValue(com.drariza.heyatonline.ui.contact.ContactUsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            value.afterLastNameTextChanged(arg0);
        }
    }
    /**
     * Same pattern, forwarding to the email handler.
     */
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public com.drariza.heyatonline.ui.contact.ContactUsViewModel value;
        public AfterTextChangedImpl1 setValue(com.drariza.heyatonline.ui.contact.ContactUsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            value.afterEmailTextChanged(arg0);
        }
    }
    /**
     * Same pattern, forwarding to the phone-number handler.
     */
    public static class AfterTextChangedImpl3 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public com.drariza.heyatonline.ui.contact.ContactUsViewModel value;
        public AfterTextChangedImpl3 setValue(com.drariza.heyatonline.ui.contact.ContactUsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            value.afterPhoneNumberTextChanged(arg0);
        }
    }
    /**
     * Same pattern, forwarding to the message handler.
     */
    public static class AfterTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public com.drariza.heyatonline.ui.contact.ContactUsViewModel value;
        public AfterTextChangedImpl2 setValue(com.drariza.heyatonline.ui.contact.ContactUsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            value.afterMessageTextChanged(arg0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel at click time rather than bind time, so a model set after the last bind
        // still receives the click. The source id is not checked.
        com.drariza.heyatonline.ui.contact.ContactUsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The click is dropped when no model is set or the view is null. Otherwise the clicked
        // view's id is passed to the model.
        if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
            viewModel.onViewClicked(callbackArg_0.getId());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
