/*
 * Builds the navigation action from the search screen to the player screen, carrying one
 * PlayingVideoModel.Overview. getArguments packs that model into a Bundle under the key
 * playingVideoModel.
 */
package com.drariza.heyatonline.ui.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.drariza.heyatonline.data.local.PlayingVideoModel
import ir.heyatonline.android.R
import java.io.Serializable

/**
 * The private constructor allows no instances, so callers go through the companion factory.
 */
class SearchFragmentDirections private constructor() {
  data class ActionSearchToBlogPostDetailFragment(
    val playingVideoModel: PlayingVideoModel.Overview
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_search_to_blogPostDetailFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked before Serializable; if Overview is neither, the failure appears
      // only when getArguments runs, not when the action is created.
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
    fun actionSearchToBlogPostDetailFragment(playingVideoModel: PlayingVideoModel.Overview):
        NavDirections = ActionSearchToBlogPostDetailFragment(playingVideoModel)
  }
}
