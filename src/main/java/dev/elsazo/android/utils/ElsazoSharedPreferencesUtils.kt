/*
 * Typed string and int accessors over a preferences file the subclass supplies; each getter
 * returns the given default when the key is missing.
 */
package dev.elsazo.android.utils

import android.content.SharedPreferences

abstract class ElsazoSharedPreferencesUtils {

    abstract fun getSharedPreferences(): SharedPreferences

    fun getString(key: String, default: String?): String? = getSharedPreferences().getString(key, default)

    fun saveString(key: String, value: String?) {
        // apply writes to disk later, but a read in this process already sees the new value.
        getSharedPreferences().edit().putString(key, value).apply()
    }

    fun getInt(key: String, default: Int): Int = getSharedPreferences().getInt(key, default)

    fun saveInt(key: String, value: Int) {
        getSharedPreferences().edit().putInt(key, value).apply()
    }
}
