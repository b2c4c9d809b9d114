/*
 * Wraps the single text string that a share button works with.
 */
package com.drariza.heyatonline.data.local

data class ShareButtonInfo(
    val info: String
)
