/*
 * Immutable ad entry: id, position, image URL and detail URL.
 */
package com.drariza.heyatonline.data

data class AdModel(
    val id: Long,
    val position: String,
    val imageUrl: String,
    val detailUrl: String
)
