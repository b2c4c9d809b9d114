/*
 * Builds the navigation action from the live list to the player detail screen. The companion
 * factory wraps a PlayingVideoModel.Overview in a data class with a fixed action id. Its
 * getArguments packs the model into a new Bundle under the key "playingVideoModel", so the
 * destination must read it with that key.
 */
package com.drariza.heyatonline.ui.heyat

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.drariza.heyatonline.data.local.PlayingVideoModel

import ir.heyatonline.android.R

import java.io.Serializable

class LiveListFragmentDirections {

    /**
     * As a data class, two directions with equal models are equal.
     */
    data class ActionLiveFragmentToPlayerDetailFragment(
        val playingVideoModel: PlayingVideoModel.Overview
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_liveFragment_to_playerDetailFragment

        @Suppress("UNCHECKED_CAST")
        override fun getArguments(): Bundle {
            // A new Bundle is built on every call, so callers never share argument state.
            val result = Bundle()

            // The check is on the class, not the instance. Parcelable wins when both interfaces
            // apply, Serializable is the fallback, and a class with neither throws
            // UnsupportedOperationException each time arguments are requested.
            if (Parcelable::class.java.isAssignableFrom(PlayingVideoModel.Overview::class.java)) {
                result.putParcelable(
                    "playingVideoModel",
                    this.playingVideoModel as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(PlayingVideoModel.Overview::class.java)) {
                result.putSerializable(
                    "playingVideoModel",
                    this.playingVideoModel as Serializable
                )
            } else {
                throw UnsupportedOperationException(
                    PlayingVideoModel.Overview::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            return result
        }
    }

    companion object {

        /**
         * The return type is NavDirections, so callers see only the action id and arguments.
         */
        fun actionLiveFragmentToPlayerDetailFragment(playingVideoModel: PlayingVideoModel.Overview):
                NavDirections = ActionLiveFragmentToPlayerDetailFragment(
            playingVideoModel
        )
    }
}
