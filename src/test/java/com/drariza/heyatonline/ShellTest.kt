/*
 * Tests MainActivity's shell: the splash screen that loads the config, the update dialog in its
 * normal, forced and Wi-Fi-forced forms, a config error with retry, landing on the player from a
 * push, tab and menu navigation, and orientation. start() calls TestSupport.host() and then builds
 * a new activity through Robolectric, optionally from an intent. at() waits until navigation
 * reaches a given destination. restoreServer puts HeyatServer's app info and bareConfig back after
 * each test.
 */
package com.drariza.heyatonline

import com.drariza.heyatonline.TestSupport.texts
import com.drariza.heyatonline.TestSupport.views
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.drariza.heyatonline.TestSupport.nav
import com.drariza.heyatonline.TestSupport.waitUntil
import com.drariza.heyatonline.firebase.MessagingService
import com.drariza.heyatonline.ui.main.MainActivity
import com.drariza.heyatonline.utils.ConfigUtils
import ir.heyatonline.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import stubs.server.HeyatServer

@RunWith(RobolectricTestRunner::class)
class ShellTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun restoreServer() {
        HeyatServer.setApplicationInfo(null, 0, false)
        HeyatServer.bareConfig = false
    }

    private fun start(intent: Intent? = null): ActivityController<MainActivity> {
        TestSupport.host()
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    private fun MainActivity.at(destination: Int, what: String = "destination") =
        waitUntil(what) { nav().currentDestination?.id == destination }


    private fun MainActivity.shows(text: String) = texts(window.decorView).any { text in it }

    @Test
    fun splashSavesTheConfigWaitsTwoSecondsThenOpensLive() {
        val t0 = SystemClock.uptimeMillis()
        val activity = start().get()
        activity.at(R.id.liveFragment)
        // The splash must hold for at least 2000 ms of uptime before live opens.
        assertTrue(SystemClock.uptimeMillis() - t0 >= 2000)
        // The saved config puts the server's paths behind TestSupport.baseUrl.
        assertEquals(TestSupport.baseUrl + "heyat", ConfigUtils.liveListUrl)
        assertEquals(TestSupport.baseUrl + "search", ConfigUtils.searchUrl)
    }

    /**
     * The server reports version 108 with the given minimum version and Wi-Fi flag. When wifi is
     * set, the active network becomes a connected Wi-Fi network before launch. Each update dialog
     * must not be cancelable.
     */
    private fun updateDialog(minVersionCode: Int, forceOnWifi: Boolean = false, wifi: Boolean = false): Pair<MainActivity, MaterialDialog> {
        HeyatServer.setApplicationInfo(108, minVersionCode, forceOnWifi)
        if (wifi) shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true)
        )
        val activity = start().get()
        waitUntil("update dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertFalse(shadowOf(dialog).isCancelable)
        return activity to dialog
    }

    @Test
    fun normalUpdateShowsTheAppInfoAndUpdateOpensItsPage() {
        // A minimum of 100 gives the normal update dialog; its positive button opens the store
        // page while the app stays on the splash.
        val (activity, dialog) = updateDialog(minVersionCode = 100)
        assertTrue(texts(dialog.view).containsAll(listOf("New version", "A new version of the app is ready.")))
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        val page = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://store.example/app", page.dataString)
        assertEquals(R.id.splashFragment, activity.nav().currentDestination?.id)
    }

    @Test
    fun declinedForceUpdateClosesTheApp() {
        // A minimum of 108 makes the update forced, so declining it finishes the activity.
        val (activity, dialog) = updateDialog(minVersionCode = 108)
        dialog.getActionButton(WhichButton.NEGATIVE).performClick()
        TestSupport.idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun forceOnWifiIsANormalUpdateOverMobileDataAndForcedOnWifi() {
        // On mobile data, declining the Wi-Fi-forced update goes on to live; on Wi-Fi, the same
        // answer finishes the activity.
        val (onMobile, normal) = updateDialog(minVersionCode = 108, forceOnWifi = true)
        normal.getActionButton(WhichButton.NEGATIVE).performClick()
        onMobile.at(R.id.liveFragment)
        val (onWifi, forced) = updateDialog(minVersionCode = 108, forceOnWifi = true, wifi = true)
        forced.getActionButton(WhichButton.NEGATIVE).performClick()
        TestSupport.idle()
        assertTrue(onWifi.isFinishing)
    }

    @Test
    fun anInstallAsNewAsTheServersVersionIsUpToDate() {
        // Sets the installed version code to 108, equal to the server's, so no dialog appears and
        // the app goes on to live.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).longVersionCode = 108
        HeyatServer.setApplicationInfo(108, 108, false)
        start().get().at(R.id.liveFragment)
    }

    @Test
    fun configErrorStaysOnTheSplashWithItsMessageAndRetryGoesOn() {
        HeyatServer.failNext("tabs", 503, "Server is resting")
        val activity = start().get()
        waitUntil("error message") { activity.shows("Server is resting") }
        // Even 2500 ms later, longer than the 2000 ms splash wait, the failed config keeps the app
        // on the splash.
        TestSupport.idle(2500)
        assertEquals(R.id.splashFragment, activity.nav().currentDestination?.id)
        val retry = activity.getString(R.string.message_view_retry)
        views(activity.window.decorView).first { it is TextView && it.text == retry && it.isShown }.performClick()
        activity.at(R.id.liveFragment)
    }

    @Test
    fun bareConfigUsesTheDefaultPathsAndCountsAsUpToDate() {
        HeyatServer.bareConfig = true
        val activity = start().get()
        activity.at(R.id.liveFragment)
        // With a bare config no live list URL is saved, yet rows still load, from the default
        // path.
        assertNull(ConfigUtils.liveListUrl)
        waitUntil("live rows from the default path") { activity.shows("Heyat of the Youth") }
    }

    /**
     * Posts a notification through the service, then starts a new activity from that
     * notification's content intent, as a tap would. The intent must lead to the player detail
     * screen.
     */
    private fun landFromPush(type: String, id: String): MainActivity {
        TestSupport.host()
        Robolectric.setupService(MessagingService::class.java)
            .showNotification(mapOf("type" to type, "id" to id, "title" to "t", "message" to "m"))
        val nm = app.getSystemService(NotificationManager::class.java)
        val tap = shadowOf(shadowOf(nm).allNotifications.last().contentIntent).savedIntent
        val activity = start(tap).get()
        activity.at(R.id.playerDetailFragment, "player detail")
        return activity
    }

    @Test
    fun heyatPushLandsOnItsPlayerDetail() {
        val activity = landFromPush("HeyatDetail", "2")
        waitUntil("heyat detail") { activity.shows("Ansar Gathering") }
    }

    @Test
    fun archivePushLandsOnTheArchiveDetail() {
        val activity = landFromPush("ArchiveDetail", "5")
        waitUntil("archive detail") { activity.shows("Speech of the first night") }
    }

    @Test
    fun shellNavigatesBetweenTabsAndTheOverflowMenu() {
        val activity = start().get()
        activity.at(R.id.liveFragment)
        // The toolbar, its logo and the bottom navigation must all show on the tabs.
        val bars = listOf(R.id.toolbar, R.id.image_toolbar_logo, R.id.bottom_navigation).map { activity.findViewById<View>(it) }
        assertTrue(bars.all { it.isShown })
        for (tab in listOf(R.id.haramOnlineFragment, R.id.archiveFragment, R.id.blogFragment, R.id.liveFragment)) {
            // Each destination is opened by clicking the view whose id is that destination's id.
            activity.findViewById<View>(tab).performClick()
            activity.at(tab)
        }
        for (item in listOf(R.id.search, R.id.contactUsFragment, R.id.settingsFragment)) {
            shadowOf(activity).clickMenuItem(item)
            activity.at(item)
            // Screens from the overflow menu keep the toolbar but hide the logo and the bottom
            // navigation; back returns to live.
            assertEquals(listOf(true, false, false), bars.map { it.isShown })
            activity.onBackPressed()
            activity.at(R.id.liveFragment)
        }
    }

    /** Turns the device: only the orientation changes (the activity's own locale stays), which MainActivity handles itself. */
    private fun ActivityController<MainActivity>.turn(orientation: Int) = configurationChange(
        Configuration(get().resources.configuration).also { it.orientation = orientation },
        get().resources.displayMetrics, ActivityInfo.CONFIG_ORIENTATION
    )

    @Test
    fun landscapeHidesTheBarsAndBackTurnsBackToPortrait() {
        val controller = start()
        val activity = controller.get()
        activity.at(R.id.liveFragment)
        val toolbar = activity.findViewById<View>(R.id.toolbar)
        // In landscape the toolbar hides and the decor view requests SYSTEM_UI_FLAG_FULLSCREEN.
        controller.turn(Configuration.ORIENTATION_LANDSCAPE)
        assertFalse(toolbar.isShown)
        assertTrue(activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN != 0)
        // Back in landscape only requests portrait and does not finish the activity; turning to
        // portrait shows the toolbar again.
        activity.onBackPressed()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        assertFalse(activity.isFinishing)
        controller.turn(Configuration.ORIENTATION_PORTRAIT)
        assertTrue(toolbar.isShown)
    }
}
