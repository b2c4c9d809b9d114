/*
 * Reads the player detail screen's required playingVideoModel argument out of a Bundle. fromBundle
 * sets the class loader, checks that the key is present, that the model type is Parcelable or
 * Serializable, and that the stored value is non-null, throwing otherwise, then wraps the value.
 */
package com.drariza.heyatonline.ui.player

import android.os.Bundle
import android.os.Parcelable

import com.drariza.heyatonline.data.local.PlayingVideoModel

import java.io.Serializable

data class PlayerDetailFragmentArgs(
    val playingVideoModel: PlayingVideoModel.Overview
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlayerDetailFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel the app's model
            // class.
            bundle.classLoader = PlayerDetailFragmentArgs::class.java
                .classLoader
            val __playingVideoModel : PlayingVideoModel.Overview?
            if (bundle.containsKey("playingVideoModel")) {
                // A missing key throws IllegalArgumentException; a model type that is neither
                // Parcelable nor Serializable throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(
                        PlayingVideoModel.Overview::class.java
                    ) ||
                    Serializable::class.java.isAssignableFrom(
                        PlayingVideoModel.Overview::class.java
                    )
                ) {
                    __playingVideoModel = bundle.get("playingVideoModel") as PlayingVideoModel.Overview?
                } else {
                    throw UnsupportedOperationException(
                        PlayingVideoModel.Overview::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Rejects a key that is present but holds null.
                if (__playingVideoModel == null) {
                    throw IllegalArgumentException(
                        "Argument \"playingVideoModel\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"playingVideoModel\" is missing and " +
                            "does not have an android:defaultValue"
                )
            }
            return PlayerDetailFragmentArgs(
                __playingVideoModel
            )
        }
    }
}
