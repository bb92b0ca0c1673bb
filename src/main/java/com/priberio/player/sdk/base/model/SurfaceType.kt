/*
 * Enumerates tap surface shapes, serialized by the lowercase names in SerialName.
 */
package com.priberio.player.sdk.base.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SurfaceType(
    value: String
) {
    /**
     * Renaming constants leaves the encoded form unchanged.
     */
    @SerialName("triangle")
    TRIANGLE("triangle"),

    @SerialName("circle")
    CIRCLE("circle"),

    @SerialName("rectangle")
    RECTANGLE("rectangle")
}
