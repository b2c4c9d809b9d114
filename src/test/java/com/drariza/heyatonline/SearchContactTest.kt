/*
 * Tests the search and contact-us screens, both opened from the toolbar menu. open<F> runs the
 * menu action and waits until a resumed fragment of type F is the nav host's primary fragment.
 * Search tests submit queries through the toolbar's SearchView and read the results RecyclerView.
 * Contact tests fill the form through the fragment's binding and click send. They then check the
 * plain loading dialog, the MaterialDialog answer and HeyatServer.contactMessages(), whose size is
 * counted before and after to see what reached the server.
 */
package com.drariza.heyatonline

import com.drariza.heyatonline.TestSupport.layOut
import com.drariza.heyatonline.TestSupport.texts
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.drariza.heyatonline.TestSupport.nav
import com.drariza.heyatonline.TestSupport.waitUntil
import com.drariza.heyatonline.data.local.PlayingVideoModel
import com.drariza.heyatonline.ui.contact.ContactUsFragment
import com.drariza.heyatonline.ui.main.MainActivity
import com.drariza.heyatonline.ui.search.SearchFragment
import ir.heyatonline.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.server.HeyatServer

@RunWith(RobolectricTestRunner::class)
class SearchContactTest {

    /**
     * Reified, so the `as? F` check works at runtime and the wait ends only for the requested
     * screen type.
     */
    private inline fun <reified F : Fragment> MainActivity.open(menuId: Int): F {
        findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(menuId, 0)
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        waitUntil("screen") { (host.primaryNavigationFragment as? F)?.isResumed == true }
        return host.primaryNavigationFragment as F
    }

    /**
     * Lays the list out 1080 by 4000 pixels so that every result row exists as a view before its
     * text is read.
     */
    private fun RecyclerView.laidOut(): RecyclerView = apply { layOut(this, 1080, 4000) }

    /**
     * Joins all texts of the latest dialog; the cast throws when that dialog is the plain loading
     * dialog rather than a MaterialDialog.
     */
    private fun dialogText(): String = (ShadowDialog.getLatestDialog() as MaterialDialog).view.let { texts(it).joinToString("\n") }

    private fun ok() = (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()

    /**
     * Launches a new activity on each call; passing true to setQuery submits the query at once.
     */
    private fun search(q: String): Pair<SearchFragment, SearchView> {
        val activity = TestSupport.launch()
        val fragment = activity.open<SearchFragment>(R.id.search)
        val view = activity.findViewById<Toolbar>(R.id.toolbar).menu
            .findItem(R.id.action_search).actionView as SearchView
        view.setQuery(q, true)
        return fragment to view
    }

    @Test
    fun searchShowsResultsLoadsMoreAndOpensThePlayer() {
        val (fragment, _) = search("heyat")
        val recycler = fragment.viewDataBinding.recycler
        // "heyat" matches four heyats: a page of three, then the load-more row fetches the fourth.
        waitUntil("all results") { texts(recycler.laidOut()).count { it.endsWith("Heyat") || it.startsWith("Heyat") } == 4 }
        val shown = texts(recycler)
        assertTrue(shown.containsAll(listOf("Heyat of the Youth", "Old Bazaar Heyat", "Students Heyat", "Neighbourhood Heyat")))
        assertFalse(shown.contains("Ansar Gathering"))
        // Position 3 is the fourth result, the one fetched by the load-more row, and its player
        // arguments must point at heyat/6.
        recycler.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val activity = fragment.requireActivity() as MainActivity
        waitUntil("player") { activity.nav().currentDestination?.id == R.id.playerDetailFragment }
        val model = activity.nav().currentBackStackEntry!!.arguments!!.getParcelable<PlayingVideoModel.Overview>("playingVideoModel")!!
        assertTrue(model.detailApi.endsWith("heyat/6"))
    }

    @Test
    fun blankOrRepeatedQueryDoesNothingAndNoMatchShowsTheEmptyMessage() {
        val (fragment, view) = search("heyat")
        val adapter = fragment.viewDataBinding.recycler.adapter!!
        waitUntil("results") { adapter.itemCount > 0 }
        val rows = adapter.itemCount
        // A blank query and a repeat of the current one must leave the row count where it was.
        view.setQuery("   ", true)
        view.setQuery("heyat", true)
        assertEquals(rows, adapter.itemCount)
        view.setQuery("nothing like this", true)
        waitUntil("empty message") { texts(fragment.requireView()).contains(fragment.getString(R.string.message_empty_search_result)) }
        // A query with no match empties the adapter and shows the empty-result message instead.
        assertEquals(0, adapter.itemCount)
    }

    private fun contact(): Pair<MainActivity, ContactUsFragment> {
        val activity = TestSupport.launch()
        return activity to activity.open<ContactUsFragment>(R.id.contactUsFragment)
    }

    @Test
    fun contactMessageIsSentAndOkReturns() {
        val (activity, fragment) = contact()
        // Counts the stored messages first, so the check holds whatever earlier tests sent.
        val before = HeyatServer.contactMessages().size
        val form = mapOf("firstName" to "Ali", "lastName" to "Rezaei", "email" to "ali@example.com",
            "phoneNumber" to "0912", "message" to "Hello there")
        with(fragment.viewDataBinding) {
            // mapOf keeps insertion order, so zip pairs each input with its own field in the order
            // the inputs are listed.
            listOf(inputFirstName, inputLastName, inputEmail, inputPhone, inputMessage).zip(form.values)
                .forEach { (input, text) -> input.setText(text) }
            button.performClick()
        }
        // Right after the click the latest dialog is the plain loading dialog; it must close once
        // the success MaterialDialog appears.
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading !is MaterialDialog && loading.isShowing)
        waitUntil("success dialog") { ShadowDialog.getLatestDialog() is MaterialDialog }
        assertFalse(loading.isShowing)
        assertTrue(dialogText().contains(activity.getString(R.string.message_success_post_message)))
        val sent = HeyatServer.contactMessages()
        assertEquals(before + 1, sent.size)
        // Each form field must reach the server unchanged under its key.
        form.forEach { (key, text) -> assertEquals(text, sent.last()[key].asString) }
        ok()
        waitUntil("back on live") { activity.nav().currentDestination?.id == R.id.liveFragment }
    }

    /** OK closes the dialog, the form stays and nothing new reached the server. */
    private fun okKeepsTheForm(activity: MainActivity, before: Int) {
        ok()
        TestSupport.idle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(R.id.contactUsFragment, activity.nav().currentDestination?.id)
        assertEquals(before, HeyatServer.contactMessages().size)
    }

    @Test
    fun emptyMessageShowsErrorAndStays() {
        val (activity, fragment) = contact()
        val before = HeyatServer.contactMessages().size
        // Only an email is filled and the message is left empty, so the required-message dialog
        // must appear without a request being sent.
        fragment.viewDataBinding.inputEmail.setText("a@b.c")
        fragment.viewDataBinding.button.performClick()
        TestSupport.idle()
        assertTrue(dialogText().contains(activity.getString(R.string.message_error_dialog_message_required)))
        okKeepsTheForm(activity, before)
    }

    @Test
    fun serverErrorShowsItsMessageAndOkStays() {
        val (activity, fragment) = contact()
        val before = HeyatServer.contactMessages().size
        HeyatServer.failNext("contact", 503, "Try again later.")
        fragment.viewDataBinding.inputMessage.setText("Hello")
        fragment.viewDataBinding.button.performClick()
        waitUntil("error dialog") { ShadowDialog.getLatestDialog() is MaterialDialog }
        assertTrue(dialogText().contains("Try again later."))
        okKeepsTheForm(activity, before)
        HeyatServer.failNext("contact", 500, null) // an error with no body
        fragment.viewDataBinding.button.performClick()
        // Also waits for isShowing, because until the new error dialog appears, the previous
        // MaterialDialog is still the latest one.
        waitUntil("error dialog") { ShadowDialog.getLatestDialog().let { it is MaterialDialog && it.isShowing } }
        assertTrue(dialogText().contains(activity.getString(R.string.message_error_something_went_wrong)))
        okKeepsTheForm(activity, before)
    }

    @Test
    fun aRecreatedContactScreenShowsItsOwnLoadingDialog() {
        val (_, fragment) = contact()
        fragment.viewDataBinding.inputMessage.setText("Hello")
        // Holding HeyatServer's class lock delays the answer, so the activity is recreated while
        // the request is pending. The old loading dialog must close and a new one must show in its
        // place.
        val again = synchronized(HeyatServer::class.java) { // the server answers once this block ends
            fragment.viewDataBinding.button.performClick()
            val loading = ShadowDialog.getLatestDialog()
            TestSupport.controller.recreate()
            assertFalse(loading.isShowing)
            ShadowDialog.getLatestDialog().also { assertTrue(it !== loading && it.isShowing) }
        }
        waitUntil("answer") { ShadowDialog.getLatestDialog() is MaterialDialog }
        // When the answer arrives, it must close the recreated screen's loading dialog, not only
        // the first one.
        assertFalse(again.isShowing)
    }
}
