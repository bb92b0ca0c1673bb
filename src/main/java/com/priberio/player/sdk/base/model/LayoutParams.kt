package com.priberio.player.sdk.base.model

import kotlinx.serialization.Serializable

/**
 * Position and size of a control, as fractions of the video frame; angle in radians.
 */
@Serializable
data class LayoutParams(
    val x: Double? = null,
    val y: Double? = null,
    val width: Double? = null,
    val height: Double? = null,
    val angle: Double? = null
)
