/*
 * View model base that runs Retrofit calls on a main-thread supervisor coroutine scope and routes
 * each outcome. Successful bodies go to the subclass's onResponseGot, while HTTP errors and
 * network IOExceptions go to onRequestFailed, which publishes the error's message and then hands
 * the error to handleErrorInChild. A counter of running requests drives showLoading, so the flag
 * stays true until the last overlapping request ends. The message view's retry button calls
 * sendServerRequest(true), which subclasses override to send again, and clearing the view model
 * cancels the scope.
 */
package dev.elsazo.android.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dev.elsazo.android.data.ErrorModel
import dev.elsazo.android.widget.MessageView
import dev.elsazo.android.widget.data.MessageModel
import ir.heyatonline.android.R
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import retrofit2.Response

abstract class ElsazoViewModel(val applicationContext: Application) :
    AndroidViewModel(applicationContext), ViewModelGeneralFunctions {

    /**
     * SupervisorJob keeps one failing request from cancelling the others, and the Main dispatcher
     * lets sendRequest set LiveData values directly.
     */
    val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val _messageModel = MutableLiveData<MessageModel>()
    val messageModel: LiveData<MessageModel> = _messageModel
    /**
     * A model in the loading state for screens to show while they wait.
     */
    val loadingMessageModel = MessageModel(1)

    /**
     * Only touched on the main thread: raised in sendRequest and lowered in the coroutine's
     * finally block.
     */
    private var runningRequests = 0
    private val _showLoading = MutableLiveData(false)
    val showLoading: LiveData<Boolean> = _showLoading

    /** The retry button of an error message sends the screen's request again. */
    open val messageViewCallback: MessageView.Callbacks = object : MessageView.Callbacks {
        override fun onButtonClicked(model: MessageModel) = sendServerRequest(true)
    }

    abstract suspend fun <T> onResponseGot(data: T, requestCode: Int, responseCode: Int)

    abstract fun handleErrorInChild(errorModel: ErrorModel)

    open fun sendServerRequest(isOnReload: Boolean) {}

    /**
     * 2xx bodies go to onResponseGot(body, requestCode, responseCode); HTTP errors and IOExceptions
     * (code 601) to onRequestFailed.
     */
    fun <T> sendRequest(deferred: Deferred<Response<T>>, requestCode: Int?) {
        // A null request code reaches both callbacks as 0.
        val code = requestCode ?: 0
        runningRequests++
        _showLoading.value = true
        coroutineScope.launch {
            try {
                val response = deferred.await()
                @Suppress("UNCHECKED_CAST")
                if (response.isSuccessful) onResponseGot(response.body() as T, code, response.code())
                else onRequestFailed(getResponseErrorModel(response.code(), response.errorBody()!!, code))
            } catch (e: IOException) {
                // State 2 makes MessageView show its retry button, which leads back to
                // sendServerRequest(true).
                val messageModel = MessageModel(2, descriptionTextRes = R.string.message_error_something_went_wrong)
                onRequestFailed(ErrorModel(messageModel = messageModel, errorCode = 601, requestCode = code))
            } finally {
                // Runs on success, failure or cancellation; e.g. with two requests in flight the
                // first to finish leaves 1 and keeps loading shown, the second leaves 0 and hides
                // it.
                _showLoading.value = --runningRequests > 0
            }
        }
    }

    /**
     * The message is published before the subclass reacts, so handleErrorInChild sees an error
     * whose message is already on screen.
     */
    protected open fun onRequestFailed(errorModel: ErrorModel) {
        _messageModel.value = errorModel.messageModel
        handleErrorInChild(errorModel)
    }

    open fun cancelBackgroundTasks() {
        // Called from onCleared; subclasses extend it to stop their own work and must call super.
        coroutineScope.cancel()
    }

    override fun onCleared() {
        cancelBackgroundTasks()
    }
}
