/*
 * Base type for a program row binding. It holds the image, date, name, number and title views as
 * final fields, and takes the AppListRowModel.Program the implementation displays through the
 * abstract setRowModel. The views are given once in the constructor and never reassigned.
 */
package com.drariza.heyatonline.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drariza.heyatonline.data.local.AppListRowModel;

public abstract class HeyatContentBinding extends ViewDataBinding {

    public final dev.elsazo.android.widgets.AspectRatioImageView image;
    public final com.google.android.material.textview.MaterialTextView textDate;
    public final com.google.android.material.textview.MaterialTextView textName;
    public final com.google.android.material.textview.MaterialTextView textNumber;
    public final com.google.android.material.textview.MaterialTextView textTitle;

    /**
     * The row model most recently passed to setRowModel by the implementation.
     */
    public AppListRowModel.Program mRowModel;

    public HeyatContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , dev.elsazo.android.widgets.AspectRatioImageView image
        , com.google.android.material.textview.MaterialTextView textDate
        , com.google.android.material.textview.MaterialTextView textName
        , com.google.android.material.textview.MaterialTextView textNumber
        , com.google.android.material.textview.MaterialTextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.textDate = textDate;
        this.textName = textName;
        this.textNumber = textNumber;
        this.textTitle = textTitle;
    }
    public abstract void setRowModel(AppListRowModel.Program RowModel);

}
