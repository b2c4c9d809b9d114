/*
 * Closed set of player states: four singletons, a preparing state that carries the video URL, and
 * two error states that carry a message.
 */
package dev.elsazo.android.data

import dev.elsazo.android.widget.data.MessageModel

sealed class PlayerState {
    object NeedToPrepare : PlayerState()
    object Playing : PlayerState()
    object Pause : PlayerState()
    object Done : PlayerState()

    sealed class Preparing : PlayerState() {
        class Video(val url: String?) : Preparing()
    }

    sealed class Error(val messageModel: MessageModel) : PlayerState() {
        class ComingSoon(messageModel: MessageModel) : Error(messageModel)
        class Playback(messageModel: MessageModel) : Error(messageModel)
    }
}
