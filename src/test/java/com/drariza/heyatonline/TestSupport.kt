package com.drariza.heyatonline

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.drariza.heyatonline.ui.main.MainActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import com.google.gson.JsonParser
import ir.heyatonline.android.R
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.HeyatServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.UUID

/** Runs the app against the local server in stubs/server, as the start command does. */
object TestSupport {
    val baseUrl: String by lazy {
        HeyatServer.start(0).also {
            System.setProperty("heyat.api.url", it)
            System.setProperty("heyat.deeplink.url", it)
        }
    }

    /** What Android does before any activity: the server is up and manifest providers (Firebase's) run. */
    fun host() {
        baseUrl
        // Each test is a new process for the app, so Firebase starts afresh too.
        FirebaseApp.clearInstancesForTest()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "ir.heyatonline.android.firebaseinitprovider")
    }

    /** Idles the main looper (its clock moves on) until [done] holds, while the server answers. */
    fun waitUntil(what: String = "condition", seconds: Int = 15, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    fun idle(millis: Long = 300) {
        repeat((millis / 50).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** The controller of the activity that [launch] started last: recreate() as Android does. */
    lateinit var controller: ActivityController<MainActivity>

    /** Starts MainActivity and waits until the splash has handed over to [destination]. */
    fun launch(destination: Int = R.id.liveFragment): MainActivity {
        host()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        waitUntil("destination") { activity.nav().currentDestination?.id == destination }
        return activity
    }

    fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** The texts a user sees under [v]. */
    fun texts(v: View): List<String> = views(v).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    /** Lays [v] out at [width] x [height] px, so a long list shows all its rows at once. */
    fun layOut(v: View, width: Int, height: Int) {
        v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, width, height)
    }

    /** Another device joins the live view at [path] (e.g. "heyat/2"); returns the server's new online count. */
    fun joinAsNewDevice(path: String): Int =
        (URL("$baseUrl$path/online").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            setRequestProperty("deviceId", UUID.randomUUID().toString())
            JsonParser.parseString(inputStream.reader().readText()).asJsonObject["count"].asInt
        }

    /** A finished pull: the spinner's animation, which Robolectric never draws, ends by calling this listener. */
    fun pull(refresh: SwipeRefreshLayout) =
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    fun MainActivity.nav(): NavController = findNavController(R.id.nav_host_fragment)
}
