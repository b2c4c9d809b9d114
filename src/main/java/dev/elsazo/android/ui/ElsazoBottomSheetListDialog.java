package dev.elsazo.android.ui;

import androidx.databinding.ViewDataBinding;

import dev.elsazo.android.viewmodel.ElsazoListViewModel;

import java.util.HashMap;

public abstract class ElsazoBottomSheetListDialog<T extends ViewDataBinding, V extends ElsazoListViewModel<?>> extends ElsazoBottomSheetDialogFragment<T, V> {

    /**
     * Stays null until a view is cached, so clearing must tolerate null.
     */
    public HashMap _$_findViewCache;

    @Override
    public void _$_clearFindViewByIdCache() {
        final HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Runs after super so a later view never reuses views from the destroyed one.
        _$_clearFindViewByIdCache();
    }

}
