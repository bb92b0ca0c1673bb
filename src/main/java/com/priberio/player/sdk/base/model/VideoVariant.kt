/*
 * Describes one playable video source: a URL tagged HLS or MP4, with optional metadata that may be
 * omitted when decoding.
 */
package com.priberio.player.sdk.base.model

import kotlinx.serialization.Serializable

@Serializable
data class VideoVariant(
    val url: String,
    val type: Type,
    val standard: String? = null,
    val resolution: String? = null,
    val size: Long? = null,
    val bitrate: Long? = null,
    val cover: String? = null,
    val preview: String? = null,
) {
    /**
     * kotlinx.serialization encodes these constants by name, so renaming one changes the
     * serialized form.
     */
    enum class Type { HLS, MP4 }
}
