/*
 * Describes one piece of text and its alignment, color, size and alpha, with every field optional
 * and defaulting to null, for kotlinx.serialization.
 */
package com.priberio.mobileeditor.core.model.props

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class TextProps(
    val value: String? = null,
    val gravityHorizontal: GravityHorizontal? = null,
    val gravityVertical: GravityVertical? = null,
    val color: String? = null,
    val size: Double? = null,
    val alpha: Double? = null
) {
    /**
     * Each constant is encoded by its lowercase SerialName, so JSON holds "start" rather than
     * "START", and decoding any other string fails.
     */
    @Serializable
    enum class GravityHorizontal {
        @SerialName("start") START,
        @SerialName("center") CENTER,
        @SerialName("end") END
    }

    @Serializable
    enum class GravityVertical {
        @SerialName("top") TOP,
        @SerialName("center") CENTER,
        @SerialName("bottom") BOTTOM
    }
}
