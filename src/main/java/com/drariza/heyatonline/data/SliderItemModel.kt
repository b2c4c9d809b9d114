/*
 * Slider item: id plus image, two labels and a navigation URL, all nullable.
 */
package com.drariza.heyatonline.data

data class SliderItemModel(
    val id: Long,
    val image: String?,
    val heyatName: String?,
    val programTitle: String?,
    val navigationUrl: String?
)
