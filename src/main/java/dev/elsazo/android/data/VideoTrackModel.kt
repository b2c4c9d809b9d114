package dev.elsazo.android.data

/**
 * A video quality: groupIndex/trackIndex point at the player's track group and track; -1/-1 is "auto".
 */
data class VideoTrackModel(
    val titleRes: Int? = null,
    val title: String? = null,
    val groupIndex: Int = -1,
    val trackIndex: Int = -1
)
