/*
 * Shows the contact form and turns the ViewModel's loading flag and UI actions into dialogs and
 * navigation. Observers are registered in startObserving against the fragment: the loading flag
 * hides the keyboard and shows or hides a loading dialog, ShowMessage opens a message dialog, and
 * PopBack leaves the screen. Dialog buttons report back through the ViewModel's dialogCallbacks,
 * which emit PopBack, so a confirmed success message ends in popBackStack.
 */
package com.drariza.heyatonline.ui.contact

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.drariza.heyatonline.MyApplication
import com.drariza.heyatonline.data.local.UiAction
import com.drariza.heyatonline.databinding.FragmentContactUsBinding
import com.drariza.heyatonline.ui.base.BaseFragment
import com.drariza.heyatonline.ui.base.GeneralViewModelFactory
import com.drariza.heyatonline.utils.DialogUtils
import com.drariza.heyatonline.utils.UiUtils

import ir.heyatonline.android.R

class ContactUsFragment : BaseFragment<FragmentContactUsBinding, ContactUsViewModel>() {

    /**
     * Created lazily once per fragment, so each registration reuses the same observer.
     */
    private val loadingObserver: Observer<Boolean> by lazy {
        Observer {
            it?.let {
                if (it) {
                    // The keyboard is hidden before the dialog covers the form; a null flag is
                    // ignored.
                    UiUtils.hideKeyboard(viewDataBinding.root.findFocus())
                    DialogUtils.showLoadingDialog(activity)
                } else if (!it) {
                    DialogUtils.showLoadingDialog(activity, false)
                }
            }
        }
    }

    private val uiActionObserver: Observer<UiAction> by lazy {
        Observer { uiAction ->
            when (uiAction) {
                is UiAction.Contact.ShowMessage -> {
                    // State 2 messages get no callbacks, so closing them doesn't pop back
                    DialogUtils.showContactUsMessage(
                        activity,
                        this,
                        uiAction.messageModel,
                        if (uiAction.messageModel.state == 2) null else viewModel.dialogCallbacks
                    )
                }
                is UiAction.Contact.PopBack -> {
                    // Reached when the positive button of a dialog shown with callbacks is
                    // pressed.
                    findNavController().popBackStack()
                }
                else -> {}
            }
        }
    }

    override fun startObserving() {
        super.startObserving()
        viewModel.uiAction.observe(this, uiActionObserver)
        viewModel.showLoading.observe(this, loadingObserver)
    }

    override fun getLayoutResource(): Int = R.layout.fragment_contact_us

    /**
     * Scoped to this fragment through the provider, so the typed form in contactUs survives
     * configuration changes.
     */
    override fun generateViewModel(): ContactUsViewModel =
        ViewModelProvider(
            this,
            GeneralViewModelFactory(MyApplication.instance)
        ).get(ContactUsViewModel::class.java)

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(this.viewModel)
    }

    override fun doOtherTasks() {}

    override fun onDestroyView() {
        // The loading dialog belongs to this activity; a recreated screen shows its own.
        DialogUtils.showLoadingDialog(activity, false)
        super.onDestroyView()
    }
}
