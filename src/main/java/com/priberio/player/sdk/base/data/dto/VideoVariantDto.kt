/*
 * Describes one video variant as a serializable data class, with a required url and type plus
 * optional metadata.
 */
package com.priberio.player.sdk.base.data.dto

import kotlinx.serialization.Serializable

/**
 * Decoding fails when url or type is absent, since only those two properties have no default;
 * other missing keys become null.
 */
@Serializable
data class VideoVariantDto(
    val url: String,
    val type: String,
    val size: Long? = null,
    val standard: String? = null,
    val resolution: String? = null,
    val bitrate: Long? = null,
    val cover: String? = null,
    val preview: String? = null,
)
