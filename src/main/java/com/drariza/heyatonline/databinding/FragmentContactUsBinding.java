/*
 * Abstract binding for a contact form layout. It exposes a MaterialButton, five TextInputEditText
 * fields for first name, last name, email, phone and message, the message's TextInputLayout, and a
 * bindable ContactUsViewModel that subclasses set through setViewModel.
 */
package com.drariza.heyatonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drariza.heyatonline.ui.contact.ContactUsViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentContactUsBinding extends ViewDataBinding {
   @NonNull
   public final MaterialButton button;
   @NonNull
   public final TextInputEditText inputEmail;
   @NonNull
   public final TextInputEditText inputFirstName;
   @NonNull
   public final TextInputEditText inputLastName;
   @NonNull
   public final TextInputEditText inputMessage;
   @NonNull
   public final TextInputLayout inputMessageLayout;
   @NonNull
   public final TextInputEditText inputPhone;
   /**
    * Stays null until setViewModel is called on a subclass.
    */
   @Bindable
   public ContactUsViewModel mViewModel;

   /**
    * Calls the base constructor first, then stores the button, the five inputs and the message
    * layout; in the argument list each input is followed by its layout.
    */
   public FragmentContactUsBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      MaterialButton button,
      TextInputEditText inputEmail,
      TextInputLayout inputEmailLayout,
      TextInputEditText inputFirstName,
      TextInputLayout inputFirstNameLayout,
      TextInputEditText inputLastName,
      TextInputLayout inputLastNameLayout,
      TextInputEditText inputMessage,
      TextInputLayout inputMessageLayout,
      TextInputEditText inputPhone,
      TextInputLayout inputPhoneLayout
   ) {
      super(_bindingComponent, _root, _localFieldCount);
      this.button = button;
      this.inputEmail = inputEmail;
      this.inputFirstName = inputFirstName;
      this.inputLastName = inputLastName;
      this.inputMessage = inputMessage;
      this.inputMessageLayout = inputMessageLayout;
      this.inputPhone = inputPhone;
   }

   public abstract void setViewModel(@Nullable ContactUsViewModel viewModel);
}
