/*
 * Hands out notification IDs counted through the inherited getInt and saveInt, and names the
 * notification topics.
 */
package com.drariza.heyatonline.utils

object FcmUtils : SharedPreferencesUtils() {

    fun getNotificationId(): Int {
        // With nothing stored, -1 becomes 0. Int.MAX_VALUE wraps back to 0, and each value
        // returned is saved.
        return getInt("something_spu_noid", -1)
            .let { if (it == Int.MAX_VALUE) 0 else it + 1 }
            .also {
                saveInt("something_spu_noid", it)
            }
    }

    sealed class Topic {
        object General : Topic() {
            val name: String = "General"
        }
    }
}
