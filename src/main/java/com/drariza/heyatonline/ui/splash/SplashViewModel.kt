/*
 * Coordinates the splash screen: a fixed two-second countdown and a startup config request run in
 * parallel from construction. A Handler sets countDownFinished when the countdown ends. The
 * InitConfig response saves the API URLs and then either sets syncDone or asks for an update
 * dialog. checkAllTasksStatus emits NavigateToLive only once both flags are true. The dialog
 * callbacks feed the user's update choice back into the same flow.
 */
package com.drariza.heyatonline.ui.splash

import android.app.Application
import android.os.Handler

import com.drariza.heyatonline.data.ApplicationModel
import com.drariza.heyatonline.data.local.UiAction
import com.drariza.heyatonline.data.response.ResponseBody
import com.drariza.heyatonline.network.AppApi
import com.drariza.heyatonline.ui.base.BaseViewModel
import com.drariza.heyatonline.utils.ConfigUtils
import com.drariza.heyatonline.utils.ConnectionUtils
import com.drariza.heyatonline.utils.DialogUtils

import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.utils.ElsazoConnectionUtils

class SplashViewModel(applicationContext: Application) :
    BaseViewModel(applicationContext) {

    /**
     * syncDone and countDownFinished are set only on the main thread, by the response handler, the
     * Handler runnable and the dialog callbacks, and are never reset.
     */
    private var syncDone = false
    private var countDownFinished = false
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view model.
     */
    private val handler = Handler()
    private val runnable = Runnable {
        countDownFinished = true
        checkAllTasksStatus()
    }


    override fun handleErrorInChild(errorModel: ErrorModel) {
        _messageModel.value = errorModel.messageModel
    }

    init {
        startCountDown()
        sendServerRequest(false)
    }


    /**
     * Only InitConfig responses are handled. The installed versionCode is passed to getStatus, and
     * a response with no applicationModel counts as a finished sync.
     */
    override suspend fun <T> onResponseGot(response: T, requestCode: Int, responseCode: Int) {
        when (response) {
            is ResponseBody.InitConfig -> {
                ConfigUtils.saveApiUrls(response)

                response.applicationModel?.let { applicationModel ->
                    when (applicationModel.getStatus(
                        applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0).versionCode
                    )) {
                        ApplicationModel.Status.UpToDate -> {
                            onSyncIsDone()
                        }
                        ApplicationModel.Status.ForceUpdateNeeded -> {
                            forceUpdateNeeded(applicationModel)
                        }
                        // The forced update applies only on Wi-Fi; on any other connection the
                        // user gets the dismissible normal update dialog instead.
                        ApplicationModel.Status.ForceUpdateOnWifiNeeded -> {
                            if (ElsazoConnectionUtils.connectionIsWifi(applicationContext)) {
                                forceUpdateNeeded(applicationModel)
                            } else {
                                normalUpdateNeeded(applicationModel)
                            }
                        }
                        ApplicationModel.Status.NormalUpdateNeeded -> {
                            normalUpdateNeeded(applicationModel)
                        }
                    }
                } ?: onSyncIsDone()
            }
        }
    }

    private fun forceUpdateNeeded(applicationModel: ApplicationModel) {
        _uiAction.value = UiAction.Splash.ShowForceUpdateDialog(applicationModel)
    }

    private fun normalUpdateNeeded(applicationModel: ApplicationModel) {
        _uiAction.value = UiAction.Splash.ShowNormalUpdateDialog(applicationModel)
    }

    /**
     * increasePageCount is ignored. The loading message is shown before the request, and the
     * request is tagged with request code 1.
     */
    override fun sendServerRequest(increasePageCount: Boolean) {
        _messageModel.value = loadingMessageModel
        sendRequest(
            AppApi.retrofitService.getInitConfigAsync(
                ConnectionUtils.initConfigUrl
            ),
            1
        )
    }

    override fun cancelBackgroundTasks() {
        super.cancelBackgroundTasks()
        // Removing the pending countdown stops the runnable from touching this view model after it
        // is cleared.
        handler.removeCallbacks(runnable)
    }

    fun onSyncIsDone() {
        syncDone = true
        checkAllTasksStatus()
    }

    /**
     * For example, if the config response arrives at 0.5 s, navigation waits for the countdown at
     * 2 s; if it arrives at 3 s, navigation happens then.
     */
    private fun checkAllTasksStatus() {
        if (syncDone && countDownFinished) {
            setTheNextStepAction()
        }
    }

    private fun setTheNextStepAction() {
        _uiAction.value = UiAction.Splash.NavigateToLive
    }

    private fun startCountDown() {
        handler.postDelayed(runnable, 2000)
    }

    /**
     * Choosing to update opens the update page. Cancelling a forced update closes the app.
     * Cancelling a normal update counts the sync as done, so the app still continues to the live
     * screen.
     */
    val dialogCallbacks: DialogUtils.DialogCallbacks = object : DialogUtils.SimpleDialogCallbacks() {
        override fun onUpdateSelected(applicationModel: ApplicationModel) {
            _uiAction.value = UiAction.Splash.TryToUpdateTheApplication(applicationModel)
        }

        override fun onCancelForceUpdateSelected() {
            _uiAction.value = UiAction.Splash.FinishApplication
        }

        override fun onCancelNormalUpdateSelected() {
            onSyncIsDone()
        }
    }
}
