/*
 * Holds the splash screen's two optional deep-link ids and converts them to and from a Bundle
 * under the keys "heyatId" and "archiveId". A missing key or default value is -1, which the splash
 * screen treats as no id.
 */
package com.drariza.heyatonline.ui.splash

import android.os.Bundle

data class SplashFragmentArgs(
    val heyatId: Long = -1L,
    val archiveId: Long = -1L
) {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("heyatId", this.heyatId)
        result.putLong("archiveId", this.archiveId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SplashFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = SplashFragmentArgs::class.java.classLoader
            // A key that is absent gives -1 rather than getLong's own default of 0, so a missing
            // id never reads as id 0.
            val __heyatId: Long = if (bundle.containsKey("heyatId")) {
                bundle.getLong("heyatId")
            } else {
                -1L
            }

            val __archiveId: Long = if (bundle.containsKey("archiveId")) {
                bundle.getLong("archiveId")
            } else {
                -1L
            }
            return SplashFragmentArgs(__heyatId, __archiveId)
        }
    }
}
