/*
 * Points the shared ElsazoSharedPreferencesUtils helper at this app's own preferences file by
 * overriding its store getter.
 */
package com.drariza.heyatonline.utils

import android.content.Context
import android.content.SharedPreferences

import com.drariza.heyatonline.MyApplication

import dev.elsazo.android.utils.ElsazoSharedPreferencesUtils

open class SharedPreferencesUtils : ElsazoSharedPreferencesUtils() {
    @JvmField
    val NAME = "HeyatOnline"

    /**
     * Each call looks the store up again through the application instance; MODE_PRIVATE keeps the
     * file private to this app.
     */
    override fun getSharedPreferences(): SharedPreferences =
        MyApplication.instance.getSharedPreferences(NAME, Context.MODE_PRIVATE)
}
