/*
 * Describes how a piece of text is shown, for kotlinx.serialization; every field defaults to null,
 * so any key may be missing from decoded input.
 */
package com.priberio.player.sdk.android.defaultplayer.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class TextProps(
    val value: String? = null,
    val gravityHorizontal: GravityHorizontal? = null,
    val gravityVertical: GravityVertical? = null,
    val color: String? = null,
    val size: Double? = null,
    val alpha: Double? = null,
) {
    /**
     * Encoded as the lowercase names start, center and end, not the constant names.
     */
    @Serializable
    enum class GravityHorizontal {
        @SerialName("start")
        START,

        @SerialName("center")
        CENTER,

        @SerialName("end")
        END
    }

    /**
     * Encoded as top, center and bottom in lowercase.
     */
    @Serializable
    enum class GravityVertical {
        @SerialName("top")
        TOP,

        @SerialName("center")
        CENTER,

        @SerialName("bottom")
        BOTTOM
    }
}
