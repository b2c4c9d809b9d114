/*
 * Robolectric test that runs TestSupport.host(), starts MainActivity and checks three things: the
 * application is MyApplication, navigation begins at the splash destination, and the toolbar is
 * gone there.
 */
package com.drariza.heyatonline

import android.view.View
import com.drariza.heyatonline.TestSupport.nav
import com.drariza.heyatonline.ui.main.MainActivity
import ir.heyatonline.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun applicationAndMainActivityStartOnTheSplash() {
        TestSupport.host()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(RuntimeEnvironment.getApplication() is MyApplication)
        assertEquals(R.id.splashFragment, activity.nav().currentDestination?.id)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.toolbar).visibility)
    }
}
