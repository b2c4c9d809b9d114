/*
 * Robolectric tests of archive downloads: the quality dialog, the request handed to the shadow
 * DownloadManager, and the hit HeyatServer counts for each pick. They also cover the completion
 * broadcast and the rule that only one download is tracked at a time. Downloader keeps its state
 * in static fields, so a @Before step resets them by reflection. Each test launches MainActivity,
 * opens an archive's detail through openArchive and picks a quality through pick. It then reads
 * the tracked download id and the manager's request count.
 */
package com.drariza.heyatonline

import com.drariza.heyatonline.TestSupport.views
import android.app.DownloadManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drariza.heyatonline.TestSupport.idle
import com.drariza.heyatonline.TestSupport.nav
import com.drariza.heyatonline.TestSupport.waitUntil
import com.drariza.heyatonline.services.DownloadReceiver
import com.drariza.heyatonline.services.Downloader
import com.drariza.heyatonline.ui.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import ir.heyatonline.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.HeyatServer

@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    private lateinit var activity: MainActivity
    /**
     * A getter, so it follows the activity field after a recreate.
     */
    private val manager get() = shadowOf(activity.getSystemService(DownloadManager::class.java))

    private fun field(name: String) = Downloader::class.java.getDeclaredField(name).apply { isAccessible = true }
    /**
     * The id Downloader is tracking, read from its static field; -1 after the reset.
     */
    private fun tracked() = field("downloadId").getLong(null)

    /** Downloader is a process-wide object; each test is a fresh start of the app. */
    @Before
    fun freshProcess() {
        // Nulls and -1 match a process that never started a download, so no download or receiver
        // carries over from a previous test.
        field("downloadManager").set(null, null)
        field("receiver").set(null, null)
        field("downloadId").setLong(null, -1L)
    }


    /**
     * Matches only shown TextViews whose text equals s exactly.
     */
    private fun text(root: View, s: String) = views(root).firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == s }
    /**
     * Walks up from the view itself to the first ancestor with a click listener, so a row can be
     * clicked through any text inside it.
     */
    private fun clickRow(v: View) = generateSequence(v) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

    /** Archive tab → the archive's row → its detail; returns the download button. */
    private fun openArchive(title: String): View {
        val root = activity.window.decorView
        // Skips reselecting the tab when already on the archive list, as after a back press.
        if (activity.nav().currentDestination?.id != R.id.archiveFragment)
            activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.archiveFragment
        // Each failed poll scrolls the list 99 px, so rows below the first screen get laid out and
        // found.
        waitUntil("archive row") {
            (text(root, title) != null).also { if (!it) views(root).filterIsInstance<RecyclerView>().firstOrNull()?.scrollBy(0, 99) }
        }
        clickRow(text(root, title)!!)
        waitUntil("download button") { views(root).any { it.id == R.id.button_download && it.isShown } }
        return views(root).first { it.id == R.id.button_download }
    }

    /** Download button → quality dialog → the row of [quality]; returns the dialog's rows. */
    private fun pick(button: View, quality: String): List<String> {
        button.performClick()
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        // The dialog shows Persian digits, so each ASCII digit is shifted by the offset from '0'
        // to U+06F0; e.g. 720p becomes ۷۲۰p.
        val label = quality.map { if (it.isDigit()) it + ('\u06F0' - '0') else it }.joinToString("")
        waitUntil("quality row") { text(root, label) != null }
        // Collects every quality label, text ending in p, in dialog order before one is clicked.
        val rows = views(root).filter { it.isShown && it is TextView && it.text.endsWith("p") }.map { (it as TextView).text.toString() }
        clickRow(text(root, label)!!)
        idle()
        return rows
    }

    @Test
    fun pickedQualityGoesToDownloadManagerAndTheServerCountsAHit() {
        activity = TestSupport.launch()
        val button = openArchive("Evening mourning, part 1")
        assertTrue(button.isEnabled)
        // Read before the pick, so only this test's hit is counted.
        val hits = HeyatServer.downloadHits(1)
        // Only 360p and 720p are offered, in that order, in Persian digits.
        assertEquals(listOf("۳۶۰p", "۷۲۰p"), pick(button, "720p"))
        assertEquals(1, manager.requestCount)
        // The request is looked up by the tracked id, which ties Downloader's state to the
        // manager's request.
        val request = shadowOf(manager.getRequest(tracked()))
        assertEquals(TestSupport.baseUrl + "files/archive-1-720p.mp4", request.uri.toString())
        assertEquals("archive-1-720p.mp4", request.title)
        // The file goes to the public Download folder under the same name as its title.
        assertTrue(request.destination.path!!.endsWith("/Download/archive-1-720p.mp4"))
        // The hit arrives asynchronously, so it is polled.
        waitUntil("download hit") { HeyatServer.downloadHits(1) == hits + 1 }
    }

    /**
     * Counts DownloadReceivers registered on the application; the tests expect one only while a
     * download is tracked.
     */
    private fun receivers() = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
        .count { it.broadcastReceiver is DownloadReceiver }

    private fun complete(id: Long) {
        // Broadcasts a completion for the id the way DownloadManager does, then idles so the
        // receiver runs.
        RuntimeEnvironment.getApplication()
            .sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        idle()
    }

    @Test
    fun completionBroadcastEndsTheTrackedDownloadSoTheNextOneStarts() {
        activity = TestSupport.launch()
        val button = openArchive("Evening mourning, part 1")
        pick(button, "360p")
        val id = tracked()
        assertEquals(1, receivers())
        // The request is marked successful in the shadow before the broadcast arrives.
        shadowOf(manager.getRequest(id)).status = DownloadManager.STATUS_SUCCESSFUL
        complete(id)
        // Completion clears the tracked download and unregisters the receiver.
        assertFalse(Downloader.isDownloading)
        assertEquals(0, receivers())
        TestSupport.controller.recreate() // the recreated screen downloads nothing by itself
        activity = TestSupport.controller.get()
        idle()
        // Still one request: recreating the screen starts no download.
        assertEquals(1, manager.requestCount)
        pick(views(activity.window.decorView).first { it.id == R.id.button_download }, "720p")
        // A new pick works again once the first download has ended.
        assertEquals(2, manager.requestCount)
    }

    @Test
    fun whileADownloadIsTrackedASecondOneIsDroppedAndOtherCompletionsAreIgnored() {
        activity = TestSupport.launch()
        val button = openArchive("Evening mourning, part 1")
        val hits = HeyatServer.downloadHits(1)
        pick(button, "360p")
        // A second pick while the first is tracked adds no request. A completion for an unrelated
        // id (+100) keeps the first tracked, so the 720p pick is dropped too.
        pick(button, "360p")
        complete(tracked() + 100)
        pick(button, "720p")
        assertEquals(1, manager.requestCount)
        // Each pick counts a hit even when its download is dropped: three picks give three hits.
        waitUntil("three hits") { HeyatServer.downloadHits(1) == hits + 3 }
    }

    @Test
    fun noQualitiesDisablesTheButtonAndNoDownloadLinkSendsNoHit() {
        activity = TestSupport.launch()
        // An archive with no qualities gets a disabled download button.
        assertFalse(openArchive("Morning recitation").isEnabled)
        activity.onBackPressedDispatcher.onBackPressed()
        // With HeyatServer giving no download link, the pick still creates a request, but no hit
        // is recorded.
        HeyatServer.noDownloadLink = true
        try {
            val button = openArchive("Evening mourning, part 2")
            val hits = HeyatServer.downloadHits(3)
            pick(button, "720p")
            assertEquals(1, manager.requestCount)
            // Waits a second so a late hit would show before the unchanged count is asserted.
            idle(1000)
            assertEquals(hits, HeyatServer.downloadHits(3))
        } finally {
            // Reset in finally so the flag does not leak into other tests.
            HeyatServer.noDownloadLink = false
        }
    }
}
