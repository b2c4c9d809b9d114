/*
 * Abstract bottom-sheet dialog base that only narrows the view-model type parameter to
 * ElsazoListViewModel subtypes and adds no members.
 */
package dev.elsazo.android.ui;

import androidx.databinding.ViewDataBinding;

import dev.elsazo.android.viewmodel.ElsazoListViewModel;

public abstract class ElsazoBottomSheetListDialog<T extends ViewDataBinding, V extends ElsazoListViewModel<?>> extends ElsazoBottomSheetDialogFragment<T, V> {

}
