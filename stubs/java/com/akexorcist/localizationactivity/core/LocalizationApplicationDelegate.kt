// Stand-in for the localization library's LocalizationApplicationDelegate (com.akexorcist:localization), written from its callers.
package com.akexorcist.localizationactivity.core

import android.content.Context
import java.util.Locale

class LocalizationApplicationDelegate {

    /**
     * The default set here stays only in memory and ignores the context, unlike the library, which
     * stores it in preferences.
     */
    fun setDefaultLanguage(context: Context, locale: Locale) = LanguageSetting.setDefaultLanguage(context, locale)

    fun attachBaseContext(context: Context): Context = context.also { LanguageSetting.apply(it) }

    fun onConfigurationChanged(context: Context) = LanguageSetting.apply(context)

    fun getApplicationContext(applicationContext: Context): Context =
        applicationContext.also { LanguageSetting.apply(it) }
}
