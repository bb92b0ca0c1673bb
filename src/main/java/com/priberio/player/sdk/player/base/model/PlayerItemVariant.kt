/*
 * Describes one playable source of an item: its url, its HLS or MP4 type, and optional standard,
 * resolution, size, bitrate, cover and preview.
 */
package com.priberio.player.sdk.player.base.model

class PlayerItemVariant(
    val url: String,
    val type: Type,
    val standard: String? = null,
    val resolution: String? = null,
    val size: Long? = null,
    val bitrate: Long? = null,
    val cover: String? = null,
    val preview: String? = null
) {
    enum class Type { HLS, MP4 }

    /**
     * Equality and hashCode depend only on url. Variants that differ only in type or metadata
     * count as equal, so they collapse into one entry in sets or as map keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PlayerItemVariant

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }
}
