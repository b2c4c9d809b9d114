/*
 * Base type for a grid row that shows a blog post. It holds the image and title views plus the
 * click listener and post that the implementation binds. The static inflate methods inflate
 * R.layout.grid_row_post and return the binding created for it.
 */
package com.drariza.heyatonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drariza.heyatonline.adapter.list.AppBaseDynamicAdapter;
import com.drariza.heyatonline.data.local.AppListRowModel;

import ir.heyatonline.android.R;

public abstract class GridRowPostBinding extends ViewDataBinding {

    public AppBaseDynamicAdapter.RowClickListener mClickListener;
    public AppListRowModel.BlogPost mObj;
    public final dev.elsazo.android.widgets.AspectRatioImageView image;
    public final com.google.android.material.textview.MaterialTextView textTitle;

    public GridRowPostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , dev.elsazo.android.widgets.AspectRatioImageView image
        , com.google.android.material.textview.MaterialTextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.textTitle = textTitle;
    }
    public abstract void setClickListener(AppBaseDynamicAdapter.RowClickListener ClickListener);

    public static GridRowPostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil, which is null
        // when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GridRowPostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the row layout into root, attaching it only when attachToRoot is true, and
        // returns the binding object for that layout.
        return ViewDataBinding.<GridRowPostBinding>inflateInternal(inflater, R.layout.grid_row_post, root, attachToRoot, component);
    }

}
