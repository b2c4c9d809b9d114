/*
 * Tests the player detail screen, opened from the live, haram-online and archive tabs. It checks
 * stream choice, offline states, online-count reports, quality settings, replay and retry, likes,
 * sharing, related rows, keep-screen-on and orientation. open() launches MainActivity once per
 * test, selects a bottom tab and taps a row by its text. toDetail() then waits until a new primary
 * fragment exists and its PlayerFragment and VideoInfoFragment view models both hold data, so
 * `player` and `info` are read only after it returns. As the class comment says, ExoPlayer fails
 * each stream here, so tests set Playing or Done on the player's state by hand. resetServer puts
 * HeyatServer's flags back after each test.
 */
package com.drariza.heyatonline

import com.drariza.heyatonline.TestSupport.layOut
import com.drariza.heyatonline.TestSupport.texts
import com.drariza.heyatonline.TestSupport.views
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper.getMainLooper
import android.view.*
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import com.drariza.heyatonline.TestSupport.idle
import com.drariza.heyatonline.TestSupport.nav
import com.drariza.heyatonline.TestSupport.waitUntil
import com.drariza.heyatonline.data.local.AppListRowModel.*
import com.drariza.heyatonline.data.local.PlayingVideoModel.Detail
import com.drariza.heyatonline.data.local.VideoInfoButtons
import com.drariza.heyatonline.ui.main.MainActivity
import com.drariza.heyatonline.ui.player.*
import com.drariza.heyatonline.utils.DataProviderUtils.getOnlineUserText
import com.drariza.heyatonline.utils.LocalUtils.persianDigits
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import dev.elsazo.android.data.PlayerState.*
import ir.heyatonline.android.R
import org.junit.Assert.*
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.HeyatServer
import java.time.Duration

/** No decoder here: ExoPlayer fails each stream; tests set "playing" and "ended" as it would. */
@RunWith(RobolectricTestRunner::class)
class PlayerDetailTest {
    private lateinit var activity: MainActivity
    private val decor get() = activity.window.decorView
    private fun texts() = texts(decor)
    /**
     * Returns the last visible TextView whose text equals s exactly, in views() order, or null
     * when there is none.
     */
    private fun shown(s: String, root: View) = views(root).lastOrNull { it.isShown && (it as? TextView)?.text?.toString() == s }
    /**
     * The primary fragment of the nav host's child manager, that is, the screen of the current
     * destination; it throws while no such fragment is set.
     */
    private fun screen() = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
    private fun str(id: Int) = activity.getString(id)
    private fun byId(id: Int) = views(decor).first { it.id == id }
    private fun click(id: Int) = byId(id).performClick()
    private val pd get() = screen() as PlayerDetailFragment
    private val player get() = (pd.childFragmentManager.findFragmentById(R.id.player) as PlayerFragment).viewModel
    private val info get() = (pd.childFragmentManager.findFragmentById(R.id.detailInfo) as VideoInfoFragment).viewModel
    /**
     * The last path segment of the URI that PlayerView's player was given, e.g. "heyat-1.m3u8".
     */
    private fun stream() = views(decor).filterIsInstance<PlayerView>().first().player!!.currentMediaItem!!.playbackProperties!!.uri.lastPathSegment
    /**
     * The decor view of the most recent dialog; it throws if no dialog has been shown.
     */
    private fun dialog() = ShadowDialog.getLatestDialog().window!!.decorView
    private fun likes() = (byId(R.id.button_like) as TextView).text.toString()

    /** Lays the first list out tall (EXACTLY), so all its rows exist. */
    private fun tall(root: View = decor) = views(root).filterIsInstance<RecyclerView>().firstOrNull()?.let { layOut(it, 480, 20000) }

    /**
     * Waits, laying the first list out tall on each poll, until the text shows. It then climbs
     * from that TextView through its parents to the first view with a click listener and clicks
     * it, since a row's listener may sit on a container rather than on the label.
     */
    private fun tap(s: String, root: View = decor) {
        waitUntil(s) { tall(root); shown(s, root) != null }
        generateSequence(shown(s, root)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    private fun open(row: String, tab: Int = R.id.liveFragment) {
        // Later open() calls in the same test reuse the activity and only switch tabs.
        if (!::activity.isInitialized) activity = TestSupport.launch()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = tab
        // The tab is ready once the primary fragment's class matches the class of the current
        // navigation destination.
        waitUntil("tab") { (activity.nav().currentDestination as FragmentNavigator.Destination).className == screen().javaClass.name }
        toDetail { tap(row) }
    }

    /**
     * The screen is captured before the action. runCatching turns into false the throws from `!!`
     * and casts while the old screen is leaving or the new one has no child fragments yet.
     */
    private fun toDetail(action: () -> Unit) {
        val before = screen()
        action()
        waitUntil("detail") { runCatching { screen() !== before && player.videoFile.value != null && info.adapterRows.value != null }.getOrDefault(false) }
    }

    @After
    fun resetServer() {
        // These fields are on the shared HeyatServer object, so each test starts from the
        // defaults.
        HeyatServer.minutesAhead = 0
        HeyatServer.refuseLikes = null
        HeyatServer.noLinks = false
    }

    @Test
    fun heyatHaramAndArchiveShowRowsAndPrepareStream() {
        open("Evening mourning")
        waitUntil("rows") { tall(); texts().containsAll(listOf("Speech and mourning, live every night.", "Evening mourning, part 2")) }
        // Each source plays its own stream file: heyat-1 for this live heyat, then haram-1 and
        // archive-2 for the other tabs.
        assertEquals("heyat-1.m3u8", stream())
        open("Holy Shrine, main court", R.id.haramOnlineFragment)
        waitUntil("rows") { "Live view of the main court." in texts() }
        assertEquals("haram-1.m3u8", stream())
        open("Night of prayer", R.id.archiveFragment)
        waitUntil("rows") { "Ansar Gathering" in texts() }
        assertEquals("archive-2.m3u8", stream())
    }

    @Test
    fun offlineHeyatIsStoppedOrCountsDownThenReloads() {
        // "Morning recitation" must show the stopped message, and "Friday speech" must show a
        // countdown.
        open("Morning recitation")
        waitUntil("stopped") { str(R.string.message_error_stopped) in texts() }
        open("Friday speech")
        waitUntil("timer") { byId(R.id.cd_minute).isShown }
        // The server is told the same 91 minutes that the main looper is moved ahead. When the
        // countdown ends, the reload must find the heyat online and prepare heyat-3.
        HeyatServer.minutesAhead = 91
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(91))
        waitUntil("started") { (player.videoFile.value as Detail.Heyat).data.isOnline }
        assertEquals("heyat-3.m3u8", stream())
    }

    @Test
    fun onlineCountIsReportedEachIntervalAndShown() {
        open("Evening mourning")
        // n is taken before the clock moves; after 61 seconds of playing, the screen must show the
        // text for n + 1.
        val n = player.videoFile.value!!.onlineUserInfo!!.count
        // Waits for the failure first, so the Playing value set next is not overwritten by
        // ExoPlayer's error.
        waitUntil("error") { player.state.value is Error }
        player._state.value = Playing // as ExoPlayer reports it once frames render
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61))
        waitUntil("count") { tall(); getOnlineUserText(activity, n + 1) in texts() }
    }

    @Test
    fun settingsOfferTheVideoQualities() {
        open("Evening mourning")
        click(R.id.exo_settings)
        // The quality entry is inside the settings dialog. Tapping it opens a picker dialog, which
        // must list the dialog title and the auto track option.
        tap(str(R.string.setting_quality), dialog())
        val picker = listOf(str(R.string.title_dialog_choose_quality), str(R.string.exo_track_selection_auto))
        waitUntil("picker") { tall(dialog()); texts(dialog()).containsAll(picker) }
    }

    @Test
    fun finishedArchiveReplaysAndErrorRetries() {
        open("Night of prayer", R.id.archiveFragment)
        waitUntil("error") { player.state.value is Error.Playback }
        // Records every later state value; the observer stays registered for the rest of the test.
        val seen = mutableListOf<Any>().also { s -> player.state.observeForever { s += it } }
        tap(str(R.string.message_view_retry))
        // Retry must pass through Preparing.Video and then end in Error again.
        waitUntil("retried") { seen.any { it is Preparing.Video } && player.state.value is Error }
        val replay = byId(R.id.button_replay)
        // Setting Done by hand must show the replay button; clicking it must emit Preparing.Video
        // first and hide the button.
        player._state.value = Done
        idle()
        assertTrue(replay.isShown)
        seen.clear()
        replay.performClick()
        idle()
        assertTrue(seen.first() is Preparing.Video)
        assertFalse(replay.isShown)
    }

    @Test
    fun likeIsDisabledWhilePendingShowsServerStateOrRefusal() {
        open("Evening mourning")
        val n = (player.videoFile.value as Detail.Heyat).data.likeCount
        // The like count is shown with Persian digits, so the expected text goes through
        // persianDigits.
        waitUntil("count") { tall(); likes() == persianDigits("$n") }
        val enabled = mutableListOf<Boolean>()
        // Appends a ProgramInfo row's like-button enable flag only when it differs from the last
        // one recorded, so the list holds transitions rather than every emission.
        info.adapterRows.observeForever { rows ->
            rows.filterIsInstance<ProgramInfo>().map { (it.buttonInfo as VideoInfoButtons.Live).likeButtonInfo.enable }
                .forEach { if (enabled.lastOrNull() != it) enabled += it }
        }
        click(R.id.button_like)
        waitUntil("liked") { tall(); likes() == persianDigits("${n + 1}") }
        assertEquals(activity.getColor(R.color.appPersianGreen), (byId(R.id.button_like) as TextView).currentTextColor)
        HeyatServer.refuseLikes = "Likes are closed"
        click(R.id.button_like)
        waitUntil("refusal") { ShadowDialog.getLatestDialog()?.let { "Likes are closed" in texts(dialog()) } == true }
        idle()
        tall()
        // Enabled, disabled while the first like is pending, enabled again when it is answered,
        // disabled for the refused like, then enabled after the refusal.
        assertEquals(listOf(true, false, true, false, true), enabled)
        // The refused like leaves the count at n + 1 and does not undo the earlier like.
        assertEquals(persianDigits("${n + 1}"), likes())
    }

    @Test
    fun withoutLinksLikeAndRelatedRowsDoNothing() {
        // With noLinks set, neither the like button nor a related row does anything: the back
        // stack entry stays the same and no dialog appears.
        HeyatServer.noLinks = true
        open("Evening mourning")
        val entry = activity.nav().currentBackStackEntry
        click(R.id.button_like)
        tap("Evening mourning, part 1")
        idle()
        assertEquals(entry, activity.nav().currentBackStackEntry)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun shareSendsTitleAndLinkOfArchiveOrHeyat() {
        open("Night of prayer", R.id.archiveFragment)
        // Clicks share and takes the text from the intent wrapped inside the started chooser
        // intent's EXTRA_INTENT.
        val shared = {
            click(R.id.button_share)
            shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)
        }
        assertEquals("Night of prayer\nhttps://share.example/archive/2", shared())
        // The title opens the archive's heyat, and its share link then points at heyat/2 instead
        // of archive/2.
        toDetail { click(R.id.text_title) }
        assertEquals("Night of prayer\nhttps://share.example/heyat/2", shared())
    }

    @Test
    fun relatedArchivesLoadMoreAndOpenAndTheHeyatLinkOpensItsHeyat() {
        open("Evening mourning")
        waitUntil("more") { tall(); "Opening night" in texts() }
        // Once "Opening night" has loaded, the rows no longer end in LoadMore, so no further page
        // is pending.
        assertFalse(info.adapterRows.value!!.last() is LoadMore)
        toDetail { tap("Opening night") }
        toDetail { click(R.id.text_title) }
        assertEquals("Heyat of the Youth", (player.videoFile.value as Detail.Heyat).data.name)
        // Opening the heyat from a detail screen pushes a new detail entry above the previous one
        // rather than replacing it.
        assertEquals(R.id.playerDetailFragment, activity.nav().previousBackStackEntry?.destination?.id)
    }

    @Test
    fun screenStaysOnWhileAPlayerShowsAndBackKeepsOneInfoScreen() {
        open("Evening mourning")
        // True when the window has FLAG_KEEP_SCREEN_ON or any visible view has keepScreenOn set.
        val keptOn = { activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0 || views(decor).any { it.keepScreenOn && it.isShown } }
        assertTrue(keptOn())
        toDetail { tap("Evening mourning, part 1") }
        assertTrue(keptOn())
        activity.onBackPressed()
        idle()
        // The first back press stays inside the detail screen, which must then hold exactly one
        // VideoInfoFragment.
        assertEquals(1, pd.childFragmentManager.fragments.count { it is VideoInfoFragment })
        activity.onBackPressed()
        idle()
        // The second back press leaves the detail screen, and the screen must no longer be kept
        // on.
        assertFalse(keptOn())
    }

    /**
     * Changes the Robolectric qualifiers and passes the new configuration to
     * onConfigurationChanged directly, without recreating the activity.
     */
    private fun rotate(q: String) {
        RuntimeEnvironment.setQualifiers(q)
        activity.onConfigurationChanged(activity.resources.configuration)
    }

    @Test
    fun landscapeIsFullScreenAndBackTurnsToPortrait() {
        open("Evening mourning")
        val layout = { (byId(R.id.player).layoutParams as ConstraintLayout.LayoutParams).run { listOf(dimensionRatio, bottomToBottom, byId(R.id.toolbar).isShown) } }
        rotate("+land")
        // In landscape the player has no ratio, its bottom is tied to the parent
        // (ConstraintLayout's PARENT_ID is 0) and the toolbar is hidden; in portrait the ratio is
        // 16:9, the bottom is UNSET (-1) and the toolbar shows.
        assertEquals(listOf(null, 0, false), layout())
        activity.onBackPressed()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        rotate("+port")
        assertEquals(listOf("16:9", -1, true), layout())
    }
}
