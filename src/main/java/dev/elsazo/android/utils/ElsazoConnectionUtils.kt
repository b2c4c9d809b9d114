/*
 * Tells whether the active network is Wi-Fi.
 */
package dev.elsazo.android.utils

import android.content.Context
import android.net.ConnectivityManager

open class ElsazoConnectionUtils {

    companion object {
        @Suppress("DEPRECATION")
        fun connectionIsWifi(context: Context): Boolean {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // With no active network the left side is null, so the result is false; NetworkInfo is
            // deprecated, hence the suppression.
            return manager.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI
        }
    }
}
