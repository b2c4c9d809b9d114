/*
 * Exposes a fixed store name and client identifier as compile-time constants and through getters
 * on one shared instance.
 */
package com.drariza.heyatonline.utils;

@SuppressWarnings("MemberVisibilityCanBePrivate")
public final class StoreUtils extends BaseStoreUtils {
    
    public String getSTORE_NAME() {
        return STORE_NAME;
    }
    
    public String getCLIENT_IDENTIFIER() {
        return CLIENT_IDENTIFIER;
    }
    
    public final static StoreUtils INSTANCE = new StoreUtils();
    public static final String CLIENT_IDENTIFIER = "Main";
    public static final String STORE_NAME = "NoStore";

}
