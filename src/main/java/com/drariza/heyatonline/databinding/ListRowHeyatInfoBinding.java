/*
 * Declares the view handles and bindable variables for a row showing an image, a title and a
 * description, and offers factory methods that inflate the list_row_heyat_info layout into a
 * binding of this type. Subclasses supply the setters that store the listener or model and trigger
 * a rebind.
 */
package com.drariza.heyatonline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import ir.heyatonline.android.R;

public abstract class ListRowHeyatInfoBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textDescription;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textTitle;
  /**
   * One listener serves both the image tap and the title tap, which it tells apart by the view id
   * it receives.
   */
  @Bindable
  public com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter.ViewClickListener mViewClickListener;
  @Bindable
  public com.drariza.heyatonline.data.local.AppListRowModel.HeyatInfo mObj;

    public ListRowHeyatInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView image
        , com.google.android.material.textview.MaterialTextView textDescription
        , com.google.android.material.textview.MaterialTextView textTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
    }
    public abstract void setViewClickListener(@Nullable com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter.ViewClickListener viewClickListener);
    @NonNull
    public static ListRowHeyatInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, if any; with attachToRoot
        // true the row is added to root, otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup,
   * boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ListRowHeyatInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both overloads end here, passing the component through untouched with the layout's
        // resource id.
        return androidx.databinding.ViewDataBinding.<ListRowHeyatInfoBinding>inflateInternal(inflater, R.layout.list_row_heyat_info, root, attachToRoot, component);
    }

}
