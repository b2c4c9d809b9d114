/*
 * Runs the splash screen: it reads deep-link ids from the arguments, starts SplashViewModel and
 * carries out the view model's UI actions. gatherDataFromArgument forwards a heyat or archive id
 * to the shared mainViewModel. The view model emits actions through uiAction, and the observer
 * turns each one into a step. NavigateToLive moves on to the live screen. The two dialog actions
 * show update dialogs. TryToUpdateTheApplication opens the update URL, and FinishApplication
 * closes the activity. Choices made in the dialogs return to the view model through its
 * dialogCallbacks.
 */
package com.drariza.heyatonline.ui.splash

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.drariza.heyatonline.MyApplication
import com.drariza.heyatonline.data.local.UiAction
import com.drariza.heyatonline.databinding.FragmentSplashBinding
import com.drariza.heyatonline.ui.base.BaseFragment
import com.drariza.heyatonline.ui.base.GeneralViewModelFactory
import com.drariza.heyatonline.utils.DialogUtils
import com.drariza.heyatonline.utils.IntentUtils

import ir.heyatonline.android.R

class SplashFragment : BaseFragment<FragmentSplashBinding, SplashViewModel>() {

    /**
     * Each action type maps to a single step, and any other action is ignored.
     */
    val uiActionObserver by lazy {
        Observer<UiAction> {
            if (it is UiAction.Splash.NavigateToLive) {
                findNavController().navigate(R.id.action_splashFragment_to_liveFragment)
            } else if (it is UiAction.Splash.ShowNormalUpdateDialog) {
                // The view model's dialogCallbacks are passed to the dialog, so the user's choice
                // becomes a new uiAction rather than being handled here.
                DialogUtils.showNormalUpdateDialog(
                    activity, this,
                    it.applicationModel, viewModel.dialogCallbacks
                )
            } else if (it is UiAction.Splash.ShowForceUpdateDialog) {
                DialogUtils.showForceUpdateDialog(
                    activity, this,
                    it.applicationModel, viewModel.dialogCallbacks
                )
            } else if (it is UiAction.Splash.TryToUpdateTheApplication) {
                // The application instance is used as the context to open the URL from the
                // ApplicationModel.
                IntentUtils.openWebPage(MyApplication.instance, it.applicationModel.url)
            } else if (it is UiAction.Splash.FinishApplication) {
                activity.finish()
            }
        }
    }

    override fun getLayoutResource(): Int = R.layout.fragment_splash

    /**
     * heyatId takes priority, and archiveId is checked only when heyatId is negative. For example,
     * heyatId -1 with archiveId 7 calls openFromArchiveDetailDeepLink(7), and both at -1 forward
     * nothing.
     */
    override fun gatherDataFromArgument(bundle: Bundle?) {
        bundle?.run {
            val heyatId = SplashFragmentArgs.fromBundle(bundle).heyatId
            if (heyatId >= 0) {
                mainViewModel.openFromHeyatDetailDeepLink(heyatId)
            } else {
                SplashFragmentArgs.fromBundle(bundle).archiveId.let {
                    if (it >= 0) {
                        mainViewModel.openFromArchiveDetailDeepLink(it)
                    }
                }
            }
        }
    }

    override fun startObserving() {
        super.startObserving()

        viewModel.uiAction.observe(this, uiActionObserver)
    }

    override fun generateViewModel(): SplashViewModel {
        // The factory gets the global application instance rather than the host activity's
        // application.
        val viewModelFactory = GeneralViewModelFactory(MyApplication.instance)
        return ViewModelProvider(
            this,
            viewModelFactory
        )[SplashViewModel::class.java]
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
