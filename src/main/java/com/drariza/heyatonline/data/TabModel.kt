/*
 * One tab: a nullable type, a name and a list of action links.
 */
package com.drariza.heyatonline.data

import com.drariza.heyatonline.data.response.ActionApiInfo

data class TabModel(
    val type: String?,
    val name: String?,
    val links: List<ActionApiInfo>?
)
