/*
 * Tests the live list screen of MainActivity under Robolectric, with HeyatServer supplying the
 * data. Each test launches the activity through TestSupport and waits until the adapter holds
 * rows. It then checks one behaviour: section order, paging, pull-to-refresh, opening web pages
 * and the player, and the empty and error states. The private helpers read the adapter's view
 * types by position and lay the RecyclerView out at a chosen size, so that rows below the fold get
 * view holders. The empty-list test turns the server's empty flags back off in a finally block, so
 * later tests get data again.
 */
package com.drariza.heyatonline

import com.drariza.heyatonline.TestSupport.layOut
import com.drariza.heyatonline.TestSupport.texts
import com.drariza.heyatonline.TestSupport.views
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drariza.heyatonline.TestSupport.idle
import com.drariza.heyatonline.TestSupport.nav
import com.drariza.heyatonline.TestSupport.waitUntil
import com.drariza.heyatonline.ui.heyat.LiveListFragment
import com.drariza.heyatonline.ui.main.MainActivity
import com.drariza.heyatonline.ui.player.PlayerDetailFragmentArgs
import com.drariza.heyatonline.utils.DataProviderUtils
import ir.heyatonline.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.HeyatServer
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class LiveTest {
    private lateinit var activity: MainActivity
    /**
     * A getter, so it looks the fragment up again on each access; after the player is opened and
     * closed, it returns the new LiveListFragment rather than a stale one.
     */
    private val live
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.first() as LiveListFragment
    private val recycler get() = live.viewDataBinding.recycler
    /**
     * Lists the adapter's view type at each position, in order, so tests can check rows that have
     * no view yet.
     */
    private fun types() = recycler.adapter!!.let { a -> (0 until a.itemCount).map(a::getItemViewType) }

    private fun start() {
        activity = TestSupport.launch()
        // Returns only once at least one row of view type 200 is in the adapter; every test that
        // reads rows starts from here.
        waitUntil("live rows") { types().contains(200) }
    }


    /**
     * isShown is true only when the view and all its ancestors are visible, so hidden parts of the
     * screen drop out.
     */
    private fun shown() = views(activity.window.decorView).filter { it.isShown }
    private fun texts() = texts(activity.window.decorView)

    /** Lays the whole list out at once (a tall screen), so every row is on screen. */
    private fun layoutAll(height: Int = 20000) {
        layOut(recycler, 480, height)
    }

    private fun click(row: View) = views(row).first { it.hasOnClickListeners() }.performClick()
    /**
     * Takes the first position with that view type; findViewHolderForAdapterPosition gives null
     * for a position that is not laid out, so callers run layoutAll first or the `!!` throws.
     */
    private fun row(type: Int) = recycler.findViewHolderForAdapterPosition(types().indexOf(type))!!.itemView
    /**
     * The first laid-out child of the first RecyclerView nested inside the row.
     */
    private fun inner(row: View) = views(row).filterIsInstance<RecyclerView>().first().getChildAt(0)

    @Test
    fun liveListShowsItsSectionsInOrder() {
        start()
        // The eleven view types of the first page, top to bottom. Type 200 appears three times,
        // which the paging test builds on.
        assertEquals(listOf(203, 203, 204, 203, 204, 2, 200, 200, 200, 203, 1), types())
        // Waits until every visible ImageView has a drawable, so the test reads the screen after
        // the images have loaded.
        waitUntil("images on screen from the server") {
            views(recycler).filter { it.isShown && it is ImageView }.let { it.isNotEmpty() && it.all { (it as ImageView).drawable != null } }
        }
        // Section titles further down exist as views only after this tall layout, so texts() is
        // read afterwards.
        layoutAll()
        val texts = texts()
        listOf(R.string.title_row_featured_heyats, R.string.title_row_featured_online_heyats, R.string.title_row_other_heyats)
            .forEach { assertTrue(texts.contains(activity.getString(it))) }
        assertTrue(texts.containsAll(listOf("Heyat of the Youth", "Friday speech", "Old Bazaar Heyat")))
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPageUntilTheLast() {
        start()
        // Scrolls far past the end to reach the last row; the count of type 200 rows goes from 3
        // to 6 once the second page is appended.
        recycler.scrollBy(0, 100000)
        waitUntil("second page") { types().count { it == 200 } == 6 }
        // After the second page the list no longer ends with view type 1, unlike the first page in
        // the section-order test.
        assertTrue(types().last() != 1)
        recycler.scrollBy(0, 100000)
        idle(1000)
        // A further scroll and one second of idling leave the count at 6, so no third page is
        // added.
        assertEquals(6, types().count { it == 200 })
    }

    @Test
    fun pullToRefreshShowsFreshData() {
        start()
        // Registers a new device on heyat/2 and builds the online-count text for the count that
        // call returns; that text can only appear after the list reloads.
        val fresh = DataProviderUtils.getOnlineUserText(activity, TestSupport.joinAsNewDevice("heyat/2"))
        TestSupport.pull(live.viewDataBinding.refresh)
        // Lays out again on each poll, because the refreshed rows are new views.
        waitUntil("refreshed rows") { layoutAll(1000); fresh in texts() }
    }

    @Test
    fun slidersAndAdsOpenTheirWebPages() {
        start()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Position 0 and position 1 each hold an inner list whose first item opens a browser
        // intent. nextStartedActivity removes the intent it returns, so each pass reads its own.
        listOf(0 to "https://example.com/youth", 1 to "https://example.com/ad/1").forEach { (position, url) ->
            click(inner(recycler.findViewHolderForAdapterPosition(position)!!.itemView))
            idle()
            val intent = app.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(url, intent.dataString)
        }
    }

    @Test
    fun programRowsAndCarouselItemsOpenThePlayer() {
        start()
        layoutAll()
        // Both entry points must open the same heyat/1 detail. After each back press, the test
        // waits for the live screen and its rows again and lays out again, because the fragment's
        // views are rebuilt.
        listOf(row(200), inner(row(204))).forEach { view ->
            click(view)
            waitUntil("player detail") { activity.nav().currentDestination?.id == R.id.playerDetailFragment }
            val args = PlayerDetailFragmentArgs.fromBundle(activity.nav().currentBackStackEntry!!.arguments!!)
            assertEquals(TestSupport.baseUrl + "heyat/1", args.playingVideoModel.detailApi)
            activity.onBackPressedDispatcher.onBackPressed()
            waitUntil("live again") { activity.nav().currentDestination?.id == R.id.liveFragment }
            waitUntil("live rows") { types().contains(200) }
            layoutAll()
        }
    }

    @Test
    fun anEmptyLiveListShowsTheEmptyMessage() {
        // The flags live on the shared HeyatServer object, so finally clears them even when the
        // wait times out.
        listOf("heyats", "sliders", "ads").forEach { HeyatServer.setEmpty(it, true) }
        try {
            activity = TestSupport.launch()
            waitUntil("empty message") { activity.getString(R.string.message_empty_live_list) in texts() }
        } finally {
            listOf("heyats", "sliders", "ads").forEach { HeyatServer.setEmpty(it, false) }
        }
    }

    @Test
    fun serverErrorAndNoNetworkShowRetryThatReloads() {
        // Only the next "heyat" request fails, with status 500 and that message, and the screen
        // must show the message.
        HeyatServer.failNext("heyat", 500, "Server is down")
        activity = TestSupport.launch()
        waitUntil("server error") { "Server is down" in texts() }
        // The port is kept so the server can be restarted on the same address that
        // TestSupport.baseUrl points at.
        val port = URL(TestSupport.baseUrl).port
        // With the server stopped, retry must end in the generic something-went-wrong message
        // rather than a server message.
        HeyatServer.stop()
        val retry = activity.getString(R.string.message_view_retry)
        shown().filterIsInstance<TextView>().first { it.text == retry }.performClick()
        waitUntil("network error") { activity.getString(R.string.message_error_something_went_wrong) in texts() }
        HeyatServer.start(port)
        shown().filterIsInstance<TextView>().first { it.text == retry }.performClick()
        // Retry after the restart must load rows and remove the retry text.
        waitUntil("live rows") { types().contains(200) && retry !in texts() }
    }
}
