/*
 * Keeps the user's language choice as a radio button id and turns it into a navigation or language
 * action when the apply button is pressed. The current language code is read once at construction
 * and mapped to an id that preselects the matching button. onSelectedLanguageChanged records each
 * new checked id. onApplyChangeButtonPressed compares that id with the starting one and emits
 * either SetLanguage with the mapped code or PopBack through the shared uiAction.
 */
package com.drariza.heyatonline.ui.settings

import android.app.Application
import android.widget.RadioGroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.akexorcist.localizationactivity.core.LanguageSetting
import com.drariza.heyatonline.data.local.UiAction
import com.drariza.heyatonline.ui.base.BaseViewModel

import dev.elsazo.android.data.ErrorModel

import ir.heyatonline.android.R

class SettingsViewModel(applicationContext: Application) :
    BaseViewModel(applicationContext) {

    private val _selectedLanguageLiveData: MutableLiveData<Int> = MutableLiveData()
    val selectedLanguageLiveData: LiveData<Int>
        get() = _selectedLanguageLiveData
    /**
     * Read once, so a language change made later in this view model's life is not picked up; "fa"
     * is used when no language is stored.
     */
    private val currentLanguage: String = LanguageSetting.getLanguage(applicationContext)?.language ?: "fa"

    override fun handleErrorInChild(errorModel: ErrorModel) {

    }

    override suspend fun <T> onResponseGot(response: T, requestCode: Int, responseCode: Int) {

    }

    init {
        _selectedLanguageLiveData.value = getIdFromLanguage(currentLanguage)
    }

    /**
     * For example, if the starting code is "en" and the user checks R.id.language_turkish, this
     * emits SetLanguage("tr"); re-checking the English button emits PopBack.
     */
    fun onApplyChangeButtonPressed() {
        if (languageUpdated()) {
            _selectedLanguageLiveData.value?.let {
                _uiAction.value = UiAction.Settings.SetLanguage(getLanguageFromId(it))
            }
        } else {
            _uiAction.value = UiAction.Settings.PopBack
        }
    }

    /**
     * Returns false when nothing is selected, so a null selection pops back instead of changing
     * the language.
     */
    private fun languageUpdated(): Boolean {
        return _selectedLanguageLiveData.value != null &&
                _selectedLanguageLiveData.value != getIdFromLanguage(currentLanguage)
    }

    /**
     * The parameters follow RadioGroup's checked-change shape (group, checked id), and only the id
     * is stored.
     */
    fun onSelectedLanguageChanged(radioGroup: RadioGroup, selectedLanguageId: Int) {
        _selectedLanguageLiveData.value = selectedLanguageId
    }

    /**
     * Any code not listed, including null, maps to the Persian button.
     */
    private fun getIdFromLanguage(language: String?): Int {
        return when (language) {
            "ar" -> R.id.language_arabic
            "en" -> R.id.language_english
            "tr" -> R.id.language_turkish
            "ur" -> R.id.language_ordu
            "fa" -> R.id.language_persian
            else -> R.id.language_persian
        }
    }

    /**
     * Any id not listed maps back to "fa", mirroring the fallback in getIdFromLanguage.
     */
    private fun getLanguageFromId(id: Int): String {
        return when (id) {
            R.id.language_arabic -> "ar"
            R.id.language_english -> "en"
            R.id.language_turkish -> "tr"
            R.id.language_ordu -> "ur"
            R.id.language_persian -> "fa"
            else -> "fa"
        }
    }
}
