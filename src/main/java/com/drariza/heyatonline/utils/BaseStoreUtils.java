/*
 * Empty abstract parent for store settings, extended by StoreUtils.
 */
package com.drariza.heyatonline.utils;

@SuppressWarnings("MemberVisibilityCanBePrivate")
public abstract class BaseStoreUtils {
}
