/*
 * Builds the navigation action that reopens the player detail screen from itself with another
 * video overview. The companion factory wraps the model in ActionPlayerDetailFragmentSelf, whose
 * getArguments stores it under the playingVideoModel key that PlayerDetailFragmentArgs.fromBundle
 * reads back.
 */
package com.drariza.heyatonline.ui.player

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.drariza.heyatonline.data.local.PlayingVideoModel

import ir.heyatonline.android.R

import java.io.Serializable

class PlayerDetailFragmentDirections private constructor() {
    data class ActionPlayerDetailFragmentSelf(
        val playingVideoModel: PlayingVideoModel.Overview
    ) : NavDirections {
        /**
         * This id has to match the self action declared for this destination.
         */
        override fun getActionId(): Int = R.id.action_playerDetailFragment_self

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is tried first, so a type implementing both is stored with putParcelable;
            // a type with neither throws UnsupportedOperationException.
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
        fun actionPlayerDetailFragmentSelf(playingVideoModel: PlayingVideoModel.Overview):
                NavDirections = ActionPlayerDetailFragmentSelf(playingVideoModel)
    }
}
