/*
 * Narrows ElsazoWebViewFragment's view model to BaseWebViewViewModel and adds no members.
 */
package com.drariza.heyatonline.ui.base;

import androidx.databinding.ViewDataBinding;

import dev.elsazo.android.ui.ElsazoWebViewFragment;

public abstract class BaseWebViewFragment<T extends ViewDataBinding, V extends BaseWebViewViewModel>
		extends ElsazoWebViewFragment<T, V> {
}
