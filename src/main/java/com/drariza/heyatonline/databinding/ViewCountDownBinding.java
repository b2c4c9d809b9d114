/*
 * Holds the eight text views of a countdown display: a title and a value view for each of days,
 * hours, minutes and seconds. A subclass decides which mapped view fills each slot and passes them
 * to the constructor, which stores them and forwards the component, root and observed-field count
 * to ViewDataBinding. The fields are final, so an instance stays tied to one inflated view tree
 * and callers write countdown text straight into these views.
 */
package com.drariza.heyatonline.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ViewCountDownBinding extends ViewDataBinding {
  public final MaterialTextView textRemainingDayTitle;

  public final MaterialTextView textRemainingDayValue;

  public final MaterialTextView textRemainingHourTitle;

  public final MaterialTextView textRemainingHourValue;

  public final MaterialTextView textRemainingMinuteTitle;

  public final MaterialTextView textRemainingMinuteValue;

  public final MaterialTextView textRemainingSecondTitle;

  public final MaterialTextView textRemainingSecondValue;

  /**
   * Parameters run title before value for each unit, from days down to seconds;
   * ViewCountDownBindingImpl depends on this order.
   */
  public ViewCountDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView textRemainingDayTitle, MaterialTextView textRemainingDayValue,
      MaterialTextView textRemainingHourTitle, MaterialTextView textRemainingHourValue,
      MaterialTextView textRemainingMinuteTitle, MaterialTextView textRemainingMinuteValue,
      MaterialTextView textRemainingSecondTitle, MaterialTextView textRemainingSecondValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textRemainingDayTitle = textRemainingDayTitle;
    this.textRemainingDayValue = textRemainingDayValue;
    this.textRemainingHourTitle = textRemainingHourTitle;
    this.textRemainingHourValue = textRemainingHourValue;
    this.textRemainingMinuteTitle = textRemainingMinuteTitle;
    this.textRemainingMinuteValue = textRemainingMinuteValue;
    this.textRemainingSecondTitle = textRemainingSecondTitle;
    this.textRemainingSecondValue = textRemainingSecondValue;
  }
}
