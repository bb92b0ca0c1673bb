package com.priberio.player.sdk.base.data.dto

import kotlinx.serialization.Serializable

/**
 * Position and size as fractions of the video frame; angle in radians.
 */
@Serializable
data class LayoutParamsDto(
    val x: Double? = null,
    val y: Double? = null,
    val width: Double? = null,
    val height: Double? = null,
    val angle: Double? = null,
)
