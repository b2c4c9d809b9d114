/*
 * Shows the settings screen, binds SettingsViewModel to its layout and carries out the view
 * model's UI actions. The view model is built through GeneralViewModelFactory and scoped to this
 * fragment. startObserving subscribes one lazily created observer to uiAction. A SetLanguage
 * action applies the chosen code on MainActivity and then restarts the app. A PopBack action
 * leaves the screen through the navigation controller.
 */
package com.drariza.heyatonline.ui.settings

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.drariza.heyatonline.data.local.UiAction
import com.drariza.heyatonline.databinding.FragmentSettingsBinding
import com.drariza.heyatonline.ui.base.BaseFragment
import com.drariza.heyatonline.ui.base.GeneralViewModelFactory
import com.drariza.heyatonline.ui.main.MainActivity
import com.drariza.heyatonline.utils.AppUtils

import ir.heyatonline.android.R

class SettingsFragment : BaseFragment<FragmentSettingsBinding, SettingsViewModel>() {
    /**
     * Lazy creation gives one observer instance, so every observe call reuses the same object.
     */
    val uiActionObserver by lazy {
        Observer<UiAction> {
            if (it is UiAction.Settings.SetLanguage) {
                (activity as? MainActivity)?.run {
                    setLanguage(it.selectedLanguage)
                    AppUtils.restartApplication(activity.applicationContext)
                }
            } else if (it is UiAction.Settings.PopBack) {
                findNavController().popBackStack()
            }
        }
    }

    override fun getLayoutResource(): Int = R.layout.fragment_settings

    override fun startObserving() {
        super.startObserving()

        // The fragment is the lifecycle owner, so actions are delivered only while it is started.
        viewModel.uiAction.observe(this, uiActionObserver)
    }

    override fun generateViewModel(): SettingsViewModel {
        val application = activity.application
        val viewModelFactory =
            GeneralViewModelFactory(application)
        return ViewModelProvider(
            this,
            viewModelFactory
        )[SettingsViewModel::class.java]
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }

    override fun doOtherTasks() {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
