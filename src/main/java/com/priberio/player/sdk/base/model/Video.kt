package com.priberio.player.sdk.base.model

import com.priberio.player.sdk.StringBuilderUtils
import kotlinx.serialization.Serializable

@Serializable
data class Video(
    val id: String,
    val duration: Long?,
    val variants: List<VideoVariant>
) {
    override fun toString(): String {
        // The helper returns a new StringBuilder that already holds the given prefix
        val sb = StringBuilderUtils.newBuilderWith("Video(id=")
        sb.append(id)
        sb.append(", duration=")
        // A null duration is written as the text "null", as data class toString would.
        sb.append(duration)
        sb.append(", variants=")
        // Each variant is printed through its own toString.
        sb.append(variants)
        sb.append(")")
        return sb.toString()
    }
}
