/*
 * Robolectric tests of the blog section served by HeyatServer: category tabs, the post list's
 * layout, paging and pull-to-refresh, the empty message, opening a post, the post page HTML and
 * sharing. Each test launches MainActivity through TestSupport and selects the blog item in the
 * bottom navigation. It then polls with waitUntil until the expected text is laid out. The helpers
 * share the activity field, so openTab or openPost must run before recycler, layout or share.
 */
package com.drariza.heyatonline

import com.drariza.heyatonline.TestSupport.layOut
import com.drariza.heyatonline.TestSupport.texts
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.drariza.heyatonline.TestSupport.nav
import com.drariza.heyatonline.TestSupport.waitUntil
import com.drariza.heyatonline.ui.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import ir.heyatonline.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.HeyatServer

@RunWith(RobolectricTestRunner::class)
class BlogTest {
    private lateinit var activity: MainActivity


    /**
     * Depth-first search for the first view with the id that is actually shown, so a same-id view
     * on a hidden pager page is skipped.
     */
    private fun shown(root: View, id: Int): View? = when {
        root.id == id && root.isShown -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { shown(root.getChildAt(it), id) }
        else -> null
    }

    /** Opens the Blog tab and the given category; returns the shown post list once [title] is on it. */
    private fun openTab(tab: Int = 0, title: String? = "Programs of this week"): RecyclerView {
        activity = TestSupport.launch()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.blogFragment
        // The tabs are filled once the categories arrive, so the test waits for all three before
        // selecting one.
        waitUntil("tabs") { activity.findViewById<TabLayout>(R.id.tab)?.tabCount == 3 }
        activity.findViewById<TabLayout>(R.id.tab).getTabAt(tab)!!.select()
        return recycler(title)
    }

    /** Lays the list out tall enough for every row and returns the texts shown. */
    private fun layout(r: RecyclerView): List<String> {
        layOut(r, 1080, 4000)
        return texts(r)
    }

    private fun recycler(title: String?): RecyclerView {
        lateinit var r: RecyclerView
        waitUntil("posts") {
            // Until a shown recycler exists, the poll returns false and retries. A null title
            // accepts any list, including an empty one.
            r = shown(activity.findViewById(R.id.pager), R.id.recycler) as RecyclerView? ?: return@waitUntil false
            title == null || title in layout(r)
        }
        return r
    }

    private fun openPost(row: Int): WebView {
        // row is a child index of the list laid out tall in recycler, so row 0 is the first post.
        openTab().getChildAt(row).performClick()
        waitUntil("detail") { activity.findViewById<WebView>(R.id.web_view) != null }
        return activity.findViewById(R.id.web_view)
    }

    private fun share(): Boolean {
        // Lets pending main-thread work finish before triggering the share item; the result says
        // whether the menu handled it.
        TestSupport.idle()
        return activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_share, 0)
    }

    @Test
    fun categoryTabsComeFromTheServerAndEachListsItsPosts() {
        // Category 1 is awaited by one of its own titles, which shows that tab loads its own
        // posts.
        openTab(1, "The history of heyats")
        val tabs = activity.findViewById<TabLayout>(R.id.tab)
        assertEquals(listOf("News", "Articles", "Notices"), (0..2).map { tabs.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun postsShowFirstWideThenGridWithLoadMoreAndPullToRefresh() {
        val list = openTab()
        val spans = (list.layoutManager as GridLayoutManager).spanSizeLookup
        // Span sizes 2, 1, 1: the first post fills both grid columns and the following ones take
        // one column each.
        assertEquals(listOf(2, 1, 1), (0..2).map { spans.getSpanSize(it) })
        assertTrue("App update" in texts(list))
        // Scrolling to the last row, the load-more row, fetches the next page; the wait ends when
        // a post of that page shows.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        recycler("Friday speech moved")
        assertEquals(4, list.adapter!!.itemCount) // the load-more row is gone: no next page
        val refresh = shown(activity.findViewById(R.id.pager), R.id.refresh) as SwipeRefreshLayout
        TestSupport.pull(refresh)
        // After the refresh, the second page's post is gone and the first page's post is back, so
        // the list was replaced, not appended.
        waitUntil("first page again") { "Friday speech moved" !in layout(list) && "App update" in texts(list) }
    }

    @Test
    fun anEmptyCategoryShowsTheEmptyMessage() {
        // A null title opens the tab without waiting for a post, since this category has none.
        openTab(2, null)
        val empty = activity.getString(R.string.message_empty_blog_posts)
        waitUntil("empty message") { empty in texts(activity.findViewById(R.id.pager)) }
    }

    @Test
    fun tappingAPostOpensItsDetail() {
        openPost(1)
        // The detail destination gets the post's API URL as its apiUrl argument; row 1 opens post
        // 2.
        assertEquals(
            TestSupport.baseUrl + "blog/post/2",
            activity.nav().currentBackStackEntry!!.arguments!!.getString("apiUrl")
        )
    }

    @Test
    fun detailLoadsThePostHtmlWithTheAppFont() {
        val web = openPost(0)
        // The shadow records the last loadDataWithBaseURL call, and the test polls until the HTML
        // has been loaded.
        waitUntil("html") { shadowOf(web).lastLoadDataWithBaseURL != null }
        val page = shadowOf(web).lastLoadDataWithBaseURL
        // An asset base URL lets the page resolve relative references, such as the font file,
        // against the app's bundled assets.
        assertEquals("file:///android_asset/", page.baseUrl)
        assertEquals(View.GONE, (web.parent as ViewGroup).getChildAt(1).visibility) // the loading view is gone
        // Checks each piece in the page: the font file, the image URL on the server base, the
        // category label, the title, the body text and a bold tag from the content.
        listOf(
            "Anjoman-FaNum-Regular.woff2", TestSupport.baseUrl + "img/post-1.png", ">News</font>",
            "<h3>Programs of this week</h3>", "What is live this week.", "<b>20:30</b>"
        ).forEach { assertTrue(it, it in page.data) }
    }

    @Test
    fun sharingAPostOffersItsTextAndLinkThroughTheChooser() {
        val web = openPost(0)
        waitUntil("html") { shadowOf(web).lastLoadDataWithBaseURL != null }
        share()
        // Sharing starts a chooser, and the intent it wraps carries the title and the post's share
        // link as its text.
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Programs of this week\nhttps://share.example/blog/1", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun sharingBeforeThePostLoadsDoesNothing() {
        HeyatServer.failNext("blog/post/1", 500, "Post unavailable") // so it never loads; E1 shows the message
        openPost(0)
        waitUntil("error") { "Post unavailable" in texts(activity.findViewById(R.id.nav_host_fragment)) }
        // The share item is still handled, but no activity starts because no post was loaded.
        assertTrue(share())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
