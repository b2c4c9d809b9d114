/*
 * Builds the navigation action from the archive screen to the player detail screen, carrying one
 * video model argument. Callers get it only through the companion factory. The private data class
 * supplies the action id and packs the argument into a Bundle when navigation asks.
 */
package com.drariza.heyatonline.ui.archive

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.drariza.heyatonline.data.local.PlayingVideoModel

import ir.heyatonline.android.R

import java.io.Serializable

class ArchiveFragmentDirections private constructor() {
  private data class ActionArchiveFragmentToPlayerDetailFragment(
    public val playingVideoModel: PlayingVideoModel.Overview
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_archiveFragment_to_playerDetailFragment

    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        // Parcelable is checked first, then Serializable, and either way the model is stored under
        // the key playingVideoModel.
        if (Parcelable::class.java.isAssignableFrom(PlayingVideoModel.Overview::class.java)) {
          result.putParcelable("playingVideoModel", this.playingVideoModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PlayingVideoModel.Overview::class.java)) {
          result.putSerializable("playingVideoModel", this.playingVideoModel as Serializable)
        } else {
          // Reached only when the model type is neither, so the failure surfaces as an exception
          // from getArguments at navigation time.
          throw UnsupportedOperationException(PlayingVideoModel.Overview::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionArchiveFragmentToPlayerDetailFragment(playingVideoModel:
        PlayingVideoModel.Overview): NavDirections =
        ActionArchiveFragmentToPlayerDetailFragment(playingVideoModel)
  }
}
