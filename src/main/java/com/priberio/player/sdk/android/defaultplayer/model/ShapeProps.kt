/*
 * Serializable shape styling where type must be present, while border and the numeric roundCorners
 * value may be left out and default to null.
 */
package com.priberio.player.sdk.android.defaultplayer.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class ShapeProps(
    val border: BorderProps? = null,
    val type: Type,
    val roundCorners: Double? = null
) {
    @Serializable
    enum class Type {
        /**
         * In serialized form this constant is named rectangle, the only type the enum defines.
         */
        @SerialName("rectangle")
        RECTANGLE
    }
}
