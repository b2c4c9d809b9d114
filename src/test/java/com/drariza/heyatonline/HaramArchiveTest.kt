/*
 * Robolectric tests of the harams and archive tabs served by HeyatServer. They cover rows with
 * online counts and thumbnails, pull-to-refresh, opening a row's detail, the archive's day headers
 * and paging, and the empty messages. Helpers wait until the destination's own fragment is shown
 * before reading its view. Numbers and dates in the UI use Persian digits, so expected strings go
 * through persianDigits.
 */
package com.drariza.heyatonline

import com.drariza.heyatonline.TestSupport.texts
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.drariza.heyatonline.TestSupport.launch
import com.drariza.heyatonline.TestSupport.nav
import com.drariza.heyatonline.TestSupport.waitUntil
import com.drariza.heyatonline.ui.main.MainActivity
import com.drariza.heyatonline.utils.LocalUtils.persianDigits
import ir.heyatonline.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.HeyatServer
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class HaramArchiveTest {

    /**
     * The view of the fragment currently shown in the nav host; it fails while none is there.
     */
    private fun MainActivity.screen(): View = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!.requireView()

    /** Waits until [destination]'s own fragment is on screen. */
    private fun MainActivity.showing(destination: Int) = waitUntil("destination") {
        // Three checks hold together: the controller's destination, a shown fragment view, and
        // that fragment's class matching the destination's class, so the previous fragment's view
        // is never read.
        val f = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment
        nav().currentDestination?.id == destination && f?.view?.isShown == true &&
            (nav().currentDestination as FragmentNavigator.Destination).className == f.javaClass.name
    }

    private fun MainActivity.openTab(tab: Int): RecyclerView {
        // The tab argument is both the bottom navigation item's view id and the destination id.
        findViewById<View>(tab).performClick()
        showing(tab)
        return screen().findViewById(R.id.recycler)
    }

    private fun MainActivity.tapRow(rv: RecyclerView, text: String) {
        // Waits for the text, clicks the first laid-out row containing it, then waits for the
        // player detail screen.
        waitUntil(text) { texts(rv).contains(text) }
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { texts(it).contains(text) }.performClick()
        showing(R.id.playerDetailFragment)
    }

    /** The online count a haram row shows, checked to read "<n> نفر آنلاین" in Persian digits. */
    private fun shownCount(row: View): Int {
        val text = row.findViewById<TextView>(R.id.text_number).text.toString()
        // Keeps only Persian digits and turns each into its value by its offset from ۰; e.g. ۱۴۵
        // gives 145.
        val n = text.filter { it in '۰'..'۹' }.map { it - '۰' }.joinToString("").toInt()
        // Checks the whole label as well, so wrong wording or ASCII digits fail.
        assertEquals(persianDigits("$n نفر آنلاین"), text)
        return n
    }

    @Test
    fun haramsTabShowsEachHaramWithItsOnlineCount() {
        val rv = launch().openTab(R.id.haramOnlineFragment)
        waitUntil("harams") { texts(rv).contains("Holy Shrine, main court") }
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }.first { texts(it).contains("Holy Shrine, gold porch") }
        assertTrue(shownCount(row) >= 145) // others' viewers may add to data.json's 145
        // The thumbnail loads asynchronously, so the test waits for a drawable.
        waitUntil("thumbnail") { row.findViewById<ImageView>(R.id.image).drawable != null }
    }

    @Test
    fun pullToRefreshShowsTheNewOnlineCount() {
        val activity = launch()
        val rv = activity.openTab(R.id.haramOnlineFragment)
        waitUntil("harams") { texts(rv).contains("Holy Shrine, gold porch") }
        // Reads row 1 again on each call, since its view may be rebound after the refresh.
        val count = { shownCount(rv.findViewHolderForAdapterPosition(1)!!.itemView) }
        val before = count()
        // Adds one viewer to haram 2 on HeyatServer, so the refreshed count should be one higher.
        TestSupport.joinAsNewDevice("haram/2")
        val refresh = activity.screen().findViewById<SwipeRefreshLayout>(R.id.refresh)
        val t = SystemClock.uptimeMillis()
        // Synthetic drag: down at y 10, ten moves of 60 px each to y 610, then up, which is far
        // enough to start a refresh.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 10f, 0))
        for (y in 1..10) refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + y * 10, MotionEvent.ACTION_MOVE, 100f, 10f + y * 60f, 0))
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100f, 610f, 0))
        // Robolectric runs the spinner's drop animation but no draw pass, which is what ends it on a device.
        TestSupport.idle(500)
        // onAnimationEnd is protected on View, so it is invoked on the spinner child (index 1) by
        // reflection.
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(refresh.getChildAt(1))
        waitUntil("new count") { count() == before + 1 }
        waitUntil("spinner hidden") { !refresh.isRefreshing }
    }

    @Test
    fun tappingAHaramOpensItsLiveView() {
        val activity = launch()
        activity.tapRow(activity.openTab(R.id.haramOnlineFragment), "Holy Shrine, main court")
        waitUntil("haram detail") { texts(activity.screen()).contains("Live view of the main court.") }
    }

    /**
     * Expected day header: English weekday, " - ", and the date as yyyy/MM/dd, all in Persian
     * digits; daysAgo 0 is today, 1 is yesterday.
     */
    private fun header(daysAgo: Long) = LocalDate.now().minusDays(daysAgo).let {
        persianDigits(it.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " - " +
            DateTimeFormatter.ofPattern("yyyy/MM/dd").format(it))!!
    }

    @Test
    fun archiveTabGroupsArchivesUnderDayHeaders() {
        val rv = launch().openTab(R.id.archiveFragment)
        // The list mixes day headers, archive titles and times, all checked among the laid-out
        // texts.
        waitUntil("archives") { texts(rv).containsAll(listOf(header(0), "Evening mourning, part 1", "Ansar Gathering", persianDigits("22:00"), header(1))) }
    }

    @Test
    fun archiveLoadsMorePagesWithOneHeaderPerDayAndStopsAtTheLast() {
        val rv = launch().openTab(R.id.archiveFragment)
        waitUntil("all pages") {
            // Each poll scrolls further to trigger the next page until all 14 items are loaded.
            rv.scrollBy(0, 3000)
            rv.adapter!!.itemCount == 14
        }
        // The list is laid out 30000 px tall so all 14 items are bound and their texts can be read
        // at once.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 30000)
        val shown = texts(rv)
        // Headers are the only texts containing " - ": one per day for six days, in order, with
        // none repeated across pages.
        assertEquals((0L..5L).map { header(it) }, shown.filter { it.contains(" - ") })
        val titles = listOf("Evening mourning, part 1", "Night of prayer", "Evening mourning, part 2", "Morning recitation",
            "Speech of the first night", "Friday speech", "Elegy of the last night", "Opening night")
        assertEquals(titles, shown.filter { it in titles })
        assertNotEquals(1, rv.adapter!!.getItemViewType(13))
    }

    @Test
    fun tappingAnArchiveOpensItsDetail() {
        val activity = launch()
        activity.tapRow(activity.openTab(R.id.archiveFragment), "Night of prayer")
        // The detail shows the archive's title.
        waitUntil("archive detail") { texts(activity.screen()).contains("Night of prayer") }
    }

    @Test
    fun emptyListsShowTheirEmptyMessages() {
        try {
            // Both lists are emptied on HeyatServer before launch and restored in finally, so
            // other tests get data.
            HeyatServer.setEmpty("harams", true)
            HeyatServer.setEmpty("archives", true)
            val activity = launch()
            val harams = activity.getString(R.string.message_empty_harams_list)
            activity.openTab(R.id.haramOnlineFragment)
            waitUntil("empty harams") { texts(activity.screen()).contains(harams) }
            val archive = activity.getString(R.string.message_empty_archive)
            activity.openTab(R.id.archiveFragment)
            waitUntil("empty archive") { texts(activity.screen()).contains(archive) }
        } finally {
            HeyatServer.setEmpty("harams", false)
            HeyatServer.setEmpty("archives", false)
        }
    }
}
