/*
 * Hosts the navigation graph and wires the toolbar and the bottom navigation to one NavController.
 * A destination-changed listener shows or hides the bottom bar, the logo and the toolbar for each
 * screen. Startup runs in doOtherTasks, which must create the controller before the toolbar and
 * bottom bar read it. In landscape the toolbar and system bars are hidden, and the saved flags
 * come back on return to portrait.
 */
package com.drariza.heyatonline.ui.main

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.drariza.heyatonline.MyApplication
import com.drariza.heyatonline.databinding.ActivityMainBinding
import com.drariza.heyatonline.ui.base.BaseActivity
import com.drariza.heyatonline.ui.base.GeneralViewModelFactory
import com.drariza.heyatonline.utils.FcmUtils
import com.google.firebase.messaging.FirebaseMessaging
import dev.elsazo.android.utils.isPortrait
import ir.heyatonline.android.R

class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {

    override fun getLayoutResource(): Int = R.layout.activity_main

    override fun setViewNeededData() {}

    override fun gatherDataFromIntent(arguments: Bundle?) {}

    /**
     * Order matters: setupToolbar and setupBottomNavigation read the lateinit navController, so
     * calling them before setupNavController would throw. The UI flags are captured last as the
     * baseline that showNavigationBar restores.
     */
    override fun doOtherTasks() {
        setupNavController()
        setupToolbar()
        setupBottomNavigation()
        registerToGeneralTopic()
        systemVisibility = window.decorView.systemUiVisibility
    }

    override fun generateViewModel(): MainViewModel {
        return ViewModelProvider(
            this,
            GeneralViewModelFactory(MyApplication.instance)
        ).get(MainViewModel::class.java)
    }

    /**
     * Only these destinations show the bottom bar and the toolbar logo; any other id hides both.
     */
    val bottomNavigationFragments = setOf(
        R.id.liveFragment,
        R.id.haramOnlineFragment,
        R.id.archiveFragment,
        R.id.blogFragment
    )

    val noActionBarFragments = setOf(
        R.id.splashFragment
    )

    fun setupNavController() {
        navController = findNavController(R.id.nav_host_fragment)
        navController.addOnDestinationChangedListener(destinationChangedListener)
    }

    lateinit var navController: NavController

    /**
     * Runs on each navigation: moving to splashFragment hides the bottom bar, the logo and the
     * toolbar, while liveFragment shows all three.
     */
    val destinationChangedListener =
        NavController.OnDestinationChangedListener { _, destination, _ ->
            with(destination) {
                // Bottom Nav
                viewDataBinding.bottomNavigation.isVisible =
                    bottomNavigationFragments.contains(this.id)
                viewDataBinding.imageToolbarLogo.isVisible = bottomNavigationFragments.contains(this.id)
                // Top ActionBar
                viewDataBinding.toolbar.isVisible = !noActionBarFragments.contains(this.id)
            }
        }

    fun setupToolbar() {
        setSupportActionBar(viewDataBinding.toolbar)
        val topLevelDestinations = setOf(
            R.id.liveFragment,
            R.id.haramOnlineFragment,
            R.id.archiveFragment,
            R.id.blogFragment
        )
        // The four tab destinations count as top level, so the toolbar shows no up arrow on them;
        // with no drawer layout set, an up press the controller cannot handle falls back to
        // returning false.
        appBarConfiguration =
            AppBarConfiguration.Builder(topLevelDestinations)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
        viewDataBinding.toolbar.setupWithNavController(navController, appBarConfiguration)
        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    fun setupBottomNavigation() {
        viewDataBinding.bottomNavigation.setupWithNavController(navController)
    }

    fun registerToGeneralTopic() {
        FirebaseMessaging.getInstance()
            .subscribeToTopic(FcmUtils.Topic.General.name)
    }

    lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * In landscape, back only forces portrait; a second press, now in portrait, goes back
     * normally.
     */
    override fun onBackPressed() {
        if (this.isPortrait) {
            super.onBackPressed()
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The toolbar shows only in portrait, and this overrides the destination listener's choice
        // until the next navigation.
        viewDataBinding.toolbar.isVisible =
            if (isPortrait) {
                showNavigationBar()
                true
            } else {
                hideNavigationBar()
                false
            }
    }

    /**
     * Stays -1 until doOtherTasks stores the decor view's flags.
     */
    var systemVisibility: Int = -1

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Re-applies the immersive flags each time the window regains focus while in landscape.
        if (hasFocus && !isPortrait) {
            hideNavigationBar()
        }
    }

    fun showNavigationBar() {
        window.decorView.systemUiVisibility = systemVisibility
    }

    @SuppressLint("InlinedApi")
    fun hideNavigationBar() {
        // Method calls bind before the infix or, but OR is associative, so all six flags combine.
        // Layout stays stable under the bars, both bars hide, and IMMERSIVE_STICKY shows them only
        // briefly on swipe.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
                .or(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                .or(View.SYSTEM_UI_FLAG_LOW_PROFILE)
                .or(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }
}
