// Stand-in for the localization library's LanguageSetting (com.akexorcist:localization), written from its callers.
package com.akexorcist.localizationactivity.core

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

/**
 * Keeps the chosen language in SharedPreferences and applies it to resources.
 */
object LanguageSetting {
    private const val PREFERENCES = "localization"
    private const val KEY_LANGUAGE = "language"

    private var defaultLocale: Locale = Locale.getDefault()

    fun setDefaultLanguage(context: Context, locale: Locale) {
        defaultLocale = locale
    }

    fun getLanguage(context: Context): Locale =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, null)
            ?.let { Locale(it) } ?: defaultLocale

    fun setLanguage(context: Context, locale: Locale) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
            .putString(KEY_LANGUAGE, locale.language).apply()
    }

    /**
     * Sets the chosen locale on the resources in place, if they have another one.
     */
    @Suppress("DEPRECATION")
    internal fun apply(context: Context, resources: Resources = context.resources) {
        val locale = getLanguage(context)
        Locale.setDefault(locale)
        val configuration = resources.configuration
        if (configuration.locale != locale) {
            val updated = Configuration(configuration)
            updated.setLocale(locale)
            resources.updateConfiguration(updated, resources.displayMetrics)
        }
    }
}
