/*
 * Tests the settings language choice, the Firebase topic subscription at start and
 * MessagingService's handling of data messages. The language tests open settings from the menu,
 * press save, and check the stored language and either the restart intent or the return to the
 * live screen. The push tests call onMessageReceived on a service that Robolectric sets up, then
 * read the posted notifications and their content intents from the shadow NotificationManager.
 */
package com.drariza.heyatonline

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.widget.RadioButton
import com.akexorcist.localizationactivity.core.LanguageSetting
import com.drariza.heyatonline.TestSupport.nav
import com.drariza.heyatonline.firebase.MessagingService
import com.drariza.heyatonline.ui.main.MainActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.RemoteMessage
import ir.heyatonline.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsPushTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun openSettings(activity: MainActivity) {
        shadowOf(activity).clickMenuItem(R.id.settingsFragment)
        // Settings is ready once its Persian radio button can be found.
        TestSupport.waitUntil("settings") { activity.findViewById<RadioButton>(R.id.language_persian) != null }
    }

    @Test
    fun newLanguageIsSavedAndTheAppRestartsInIt() {
        val activity = TestSupport.launch()
        openSettings(activity)
        // Persian is checked by default; choosing English and saving must store "en" and start
        // MainActivity again.
        assertTrue(activity.findViewById<RadioButton>(R.id.language_persian).isChecked)
        activity.findViewById<RadioButton>(R.id.language_english).performClick()
        activity.findViewById<android.view.View>(R.id.button_save).performClick()
        TestSupport.idle()
        assertEquals("en", LanguageSetting.getLanguage(app)?.language)
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        // FLAG_ACTIVITY_CLEAR_TASK on the restart intent clears the old task, and the activity
        // built from that intent must use an English locale.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        val restarted = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        assertEquals("en", restarted.resources.configuration.locales[0].language)
    }

    @Test
    fun unchangedLanguageGoesBack() {
        val activity = TestSupport.launch()
        openSettings(activity)
        activity.findViewById<android.view.View>(R.id.button_save).performClick()
        TestSupport.waitUntil("back on live") { activity.nav().currentDestination?.id == R.id.liveFragment }
        // Saving without a change must return to live; a null stored language is read as "fa", so
        // the check passes whether nothing or Persian is stored.
        assertEquals("fa", LanguageSetting.getLanguage(app)?.language ?: "fa")
    }

    @Test
    fun startSubscribesToTheGeneralTopic() {
        TestSupport.launch()
        assertNotNull(FirebaseApp.getInstance())
        // Firebase queues the subscription until Google's service answers; none is reachable here.
        val queue = app.getSharedPreferences("com.google.android.gms.appid", 0).getString("topic_operation_queue", "")
        // The queued topic operations must include an entry for the General topic.
        assertTrue(queue!!.contains("S!General"))
    }

    private fun push(vararg data: Pair<String, String>) {
        val service = Robolectric.setupService(MessagingService::class.java)
        // Builds a data-only RemoteMessage and hands it straight to the service, the same entry
        // point the messaging library calls.
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf(*data)).build())
    }

    private fun notifications() =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun eachMessageTypeBecomesANotificationThatOpensItsTarget() {
        TestSupport.host()
        push("type" to "NoLink", "title" to "t", "message" to "m")
        push("type" to "HeyatDetail", "id" to "2", "title" to "t", "message" to "m")
        push("type" to "ArchiveDetail", "id" to "5", "title" to "t", "message" to "m")
        push("type" to "WebLink", "link" to "https://example.org/x", "title" to "t", "message" to "m")
        val posted = notifications()
        // Each of the four valid messages must give exactly one notification, all on the "General"
        // channel.
        assertEquals(4, posted.size)
        assertTrue(posted.all { it.channelId == "General" })
        val intents = posted.map { shadowOf(it.contentIntent).savedIntent }
        // The first three land on the splash through the navigation graph, with the ids as arguments.
        val args = intents.take(3).map { it.getBundleExtra("android-support-nav:controller:deepLinkExtras") }
        // A missing id reads as -1: NoLink carries neither id, HeyatDetail carries heyatId 2 and
        // ArchiveDetail carries archiveId 5.
        assertEquals(listOf(-1L, 2L, -1L), args.map { it?.getLong("heyatId", -1L) ?: -1L })
        assertEquals(listOf(-1L, -1L, 5L), args.map { it?.getLong("archiveId", -1L) ?: -1L })
        // A WebLink notification opens its link directly with ACTION_VIEW instead of going through
        // the navigation graph.
        assertEquals(Intent.ACTION_VIEW, intents[3].action)
        assertEquals("https://example.org/x", intents[3].dataString)
    }

    @Test
    fun badMessagesPostNothing() {
        TestSupport.host()
        // Each message lacks something or is malformed: no data at all, a heyat without an id, a
        // non-numeric archive id, an unknown type and a web link without a link. None may post a
        // notification.
        push()
        push("type" to "HeyatDetail", "title" to "no id")
        push("type" to "ArchiveDetail", "id" to "x1")
        push("type" to "Unknown", "id" to "1")
        push("type" to "WebLink")
        assertTrue(notifications().isEmpty())
    }
}
