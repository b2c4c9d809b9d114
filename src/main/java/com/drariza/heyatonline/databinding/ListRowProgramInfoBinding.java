/*
 * Declares the view fields and bindable state for the program-info row: three Material buttons and
 * four text views, plus the ProgramInfo model and a view click listener that subclasses fill in.
 * The static inflate methods inflate R.layout.list_row_program_info through the data binding
 * runtime, which returns the concrete binding for that layout.
 */
package com.drariza.heyatonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.heyatonline.android.R;

public abstract class ListRowProgramInfoBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonDownload;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonLike;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonShare;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textDate;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textMessage;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textName;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textNumber;
  @Bindable
  public com.drariza.heyatonline.data.local.AppListRowModel.ProgramInfo mObj;
  @Bindable
  public com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter.ViewClickListener mViewClickListener;
  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already cast from the mapped binding array.
   */
  public ListRowProgramInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton buttonDownload,
        com.google.android.material.button.MaterialButton buttonLike,
        com.google.android.material.button.MaterialButton buttonShare,
        androidx.constraintlayout.widget.Guideline guideline,
        com.google.android.material.textview.MaterialTextView textDate,
        com.google.android.material.textview.MaterialTextView textMessage,
        com.google.android.material.textview.MaterialTextView textName,
        com.google.android.material.textview.MaterialTextView textNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDownload = buttonDownload;
    this.buttonLike = buttonLike;
    this.buttonShare = buttonShare;
    this.textDate = textDate;
    this.textMessage = textMessage;
    this.textName = textName;
    this.textNumber = textNumber;
  }
  /**
   * Implementations store the listener and schedule a rebind. The listener later receives the
   * clicked view's id together with the model.
   */
  public abstract void setViewClickListener(@Nullable com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter.ViewClickListener viewClickListener);
  @NonNull
  public static ListRowProgramInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListRowProgramInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object here. The runtime picks the binding class that belongs to
    // this layout id.
    return androidx.databinding.ViewDataBinding.<ListRowProgramInfoBinding>inflateInternal(inflater, R.layout.list_row_program_info, root, attachToRoot, component);
  }
}
