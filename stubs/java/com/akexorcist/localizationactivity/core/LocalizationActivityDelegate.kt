// Stand-in for the localization library's LocalizationActivityDelegate (com.akexorcist:localization), written from its callers.
package com.akexorcist.localizationactivity.core

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

/**
 * Gives an activity the chosen language, and recreates it on resume if the language changed meanwhile.
 */
class LocalizationActivityDelegate(private val activity: Activity) {

    private var locale: Locale? = null

    fun onCreate() {
        locale = LanguageSetting.getLanguage(activity)
    }

    fun onResume(context: Context) {
        if (locale != null && locale != LanguageSetting.getLanguage(context)) activity.recreate()
    }

    fun attachBaseContext(context: Context): Context = context.also { LanguageSetting.apply(it) }

    /**
     * An override configuration holding only the locale, for applyOverrideConfiguration.
     */
    fun updateConfigurationLocale(context: Context): Configuration =
        Configuration().apply { setLocale(LanguageSetting.getLanguage(context)) }

    fun getApplicationContext(applicationContext: Context): Context =
        applicationContext.also { LanguageSetting.apply(it) }

    fun getResources(resources: Resources): Resources = resources.also { LanguageSetting.apply(activity, it) }

    /**
     * Saves the language; the activity takes it when it is recreated or the app restarted.
     */
    fun setLanguage(context: Context, language: String) = LanguageSetting.setLanguage(context, Locale(language))
}
