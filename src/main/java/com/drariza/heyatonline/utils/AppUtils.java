package com.drariza.heyatonline.utils;

import dev.elsazo.android.utils.ElsazoAppUtils;

@SuppressWarnings("MemberVisibilityCanBePrivate")
public final class AppUtils extends ElsazoAppUtils {
    
    /**
     * Single shared instance; adds nothing to ElsazoAppUtils.
     */
    public final static AppUtils INSTANCE = new AppUtils();

}
