package com.priberio.player.sdk.base.data.dto

import kotlinx.serialization.Serializable

/**
 * A video of media.json with its variants; duration in milliseconds when known.
 */
@Serializable
data class VideoDto(
    val id: String,
    val variants: List<VideoVariantDto> = emptyList(),
    val duration: Long? = null,
)
