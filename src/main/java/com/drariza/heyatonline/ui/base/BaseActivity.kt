/*
 * Activity base that routes locale handling through a LocalizationActivityDelegate. The delegate
 * is called in onCreate before super, in onResume after super, and when the base context is
 * attached. The delegate also wraps the base and application contexts and is given the resources.
 * setLanguage forwards a language change to the delegate.
 */
package com.drariza.heyatonline.ui.base

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate
import dev.elsazo.android.ui.ElsazoActivity

abstract class BaseActivity<T : ViewDataBinding, V : BaseViewModel> : ElsazoActivity<T, V>() {
    /**
     * Lazy, so it is created on first use, which can be attachBaseContext, before onCreate has
     * run.
     */
    val localizationDelegate by lazy { LocalizationActivityDelegate(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        localizationDelegate.onCreate()
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        localizationDelegate.onResume(this)
    }

    override fun attachBaseContext(newBase: Context) {
        // On API 17 and up the locale is applied through an override configuration on the
        // unchanged context. Older versions attach a context wrapped by the delegate instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            applyOverrideConfiguration(localizationDelegate.updateConfigurationLocale(newBase))
            super.attachBaseContext(newBase)
        } else {
            super.attachBaseContext(localizationDelegate.attachBaseContext(newBase))
        }
    }

    override fun getBaseContext(): Context {
        return localizationDelegate.getApplicationContext(super.getBaseContext())
    }

    override fun getApplicationContext(): Context {
        return localizationDelegate.getApplicationContext(super.getApplicationContext())
    }

    override fun getResources(): Resources {
        val res = super.getResources()
        // The delegate is given the same Resources instance that this method returns.
        localizationDelegate.getResources(res)
        return res
    }

    fun setLanguage(language: String) {
        localizationDelegate.setLanguage(this, language)
    }
}
