/*
 * Declares the settings screen's binding, with a bindable SettingsViewModel slot and the save
 * button as its only stored view. The constructor also receives five radio buttons but keeps none
 * of them as fields, so buttonSave is the only view reachable from this type.
 */
package com.drariza.heyatonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drariza.heyatonline.ui.settings.SettingsViewModel;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("unchecked")
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonSave;

  @Bindable
  public SettingsViewModel mViewModel;

  public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonSave, AppCompatRadioButton timeHalfPast,
      AppCompatRadioButton timeMediocre, AppCompatRadioButton timeLate, AppCompatRadioButton timeOn,
      AppCompatRadioButton timeNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);
}
