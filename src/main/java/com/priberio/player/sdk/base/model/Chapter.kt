/*
 * Serializable chapter: a video id plus containers and branches, both defaulting to empty.
 */
package com.priberio.player.sdk.base.model

import kotlinx.serialization.Serializable

@Serializable
data class Chapter(
    val id: String,
    val videoId: String,
    val containers: List<Container> = emptyList(),
    val branches: List<Branch> = emptyList()
)
