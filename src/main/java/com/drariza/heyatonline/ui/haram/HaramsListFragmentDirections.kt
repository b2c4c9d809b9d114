/*
 * Wraps the navigation from the haram list to the player detail screen. The companion factory
 * builds an action object that gives the navigation action id. Its arguments bundle carries the
 * video model under the key "playingVideoModel".
 */
package com.drariza.heyatonline.ui.haram

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.drariza.heyatonline.data.local.PlayingVideoModel

import ir.heyatonline.android.R

import java.io.Serializable

class HaramsListFragmentDirections private constructor() {
  data class ActionHaramOnlineFragmentToPlayerDetailFragment(
    val playingVideoModel: PlayingVideoModel.Overview
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_haramOnlineFragment_to_playerDetailFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The type is checked at run time. Parcelable is used first and Serializable second. A type
      // that is neither makes getArguments throw instead of returning a bundle.
      if (Parcelable::class.java.isAssignableFrom(PlayingVideoModel.Overview::class.java)) {
        result.putParcelable("playingVideoModel", this.playingVideoModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PlayingVideoModel.Overview::class.java))
          {
        result.putSerializable("playingVideoModel", this.playingVideoModel as Serializable)
      } else {
        throw UnsupportedOperationException(PlayingVideoModel.Overview::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    public fun actionHaramOnlineFragmentToPlayerDetailFragment(playingVideoModel:
        PlayingVideoModel.Overview): NavDirections =
        ActionHaramOnlineFragmentToPlayerDetailFragment(playingVideoModel)
  }
}
