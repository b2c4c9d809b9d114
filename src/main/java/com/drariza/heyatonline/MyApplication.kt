/*
 * Sets up the process-wide application object. It stores itself in a static instance on creation
 * and installs MultiDex on request. Its base context, configuration changes and
 * getApplicationContext all pass through one LocalizationApplicationDelegate, so app-wide
 * resources follow the chosen language, with Persian as the default.
 */
package com.drariza.heyatonline

import android.content.Context
import android.content.res.Configuration
import androidx.multidex.MultiDex
import com.akexorcist.localizationactivity.core.LocalizationApplicationDelegate
import dev.elsazo.android.ElsazoBaseApplication
import java.util.Locale

class MyApplication : ElsazoBaseApplication() {

    companion object {
        /**
         * Set only in onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: MyApplication
            private set
    }

    override val needMultiDex = true

    val localizationDelegate = LocalizationApplicationDelegate()

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    override fun installMultiDex() {
        MultiDex.install(this)
    }

    override fun attachBaseContext(base: Context) {
        localizationDelegate.setDefaultLanguage(base, Locale("fa"))
        super.attachBaseContext(localizationDelegate.attachBaseContext(base))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        localizationDelegate.onConfigurationChanged(this)
    }

    override fun getApplicationContext(): Context {
        return localizationDelegate.getApplicationContext(super.getApplicationContext())
    }

}
