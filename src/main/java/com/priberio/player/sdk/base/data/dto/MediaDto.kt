/*
 * Holds the list of videos that kotlinx.serialization encodes and decodes.
 */
package com.priberio.player.sdk.base.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class MediaDto(
    val videos: List<VideoDto>,
)
