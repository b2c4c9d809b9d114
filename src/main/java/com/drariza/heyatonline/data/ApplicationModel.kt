/*
 * Compares a running version code with an update descriptor and yields one of four statuses. The
 * checks run in order, so being current wins over the minimum.
 */
package com.drariza.heyatonline.data

/**
 * versionCode is the newest version; below minVersionCode the update is forced.
 */
data class ApplicationModel(
    val title: String?,
    val message: String?,
    val url: String,
    val versionCode: Int,
    val minVersionCode: Int,
    val forceOnWifi: Boolean
) {
    enum class Status { UpToDate, ForceUpdateNeeded, ForceUpdateOnWifiNeeded, NormalUpdateNeeded }

    fun getStatus(currentVersionCode: Int): Status = when {
        // Example: with versionCode 10 and minVersionCode 5, running 10 or more gives UpToDate,
        // running 3 is forced, and running 7 is a normal update.
        currentVersionCode >= versionCode -> Status.UpToDate
        currentVersionCode < minVersionCode ->
            if (forceOnWifi) Status.ForceUpdateOnWifiNeeded else Status.ForceUpdateNeeded
        else -> Status.NormalUpdateNeeded
    }
}
