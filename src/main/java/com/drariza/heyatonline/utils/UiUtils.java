package com.drariza.heyatonline.utils;

import dev.elsazo.android.utils.ElsazoUiUtils;

@SuppressWarnings("MemberVisibilityCanBePrivate")
public final class UiUtils extends ElsazoUiUtils {
    
	/**
	 * Single shared instance; adds nothing to ElsazoUiUtils.
	 */
	public final static UiUtils INSTANCE = new UiUtils();

}
