package com.drariza.heyatonline.ui.base;

import androidx.databinding.ViewDataBinding;

import dev.elsazo.android.ui.ElsazoWebViewFragment;

import java.util.HashMap;

public abstract class BaseWebViewFragment<T extends ViewDataBinding, V extends BaseWebViewViewModel>
		extends ElsazoWebViewFragment<T, V> {
	
	@Override
	public void onDestroyView() {
		// Clears the view cache once the view is destroyed, so stale views are not returned later.
		super.onDestroyView();
		_$_clearFindViewByIdCache();
	}
	
	public HashMap _$_findViewCache;
	
	@Override
	public void _$_clearFindViewByIdCache() {
		if (_$_findViewCache != null) _$_findViewCache.clear();
	}
}
