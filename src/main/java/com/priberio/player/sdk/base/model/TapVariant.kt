/*
 * Describes a tap region's shape, position, size, angle and triggered chapter; omitted immediately
 * decodes as false.
 */
package com.priberio.player.sdk.base.model

import kotlinx.serialization.Serializable

@Serializable
data class TapVariant(
    val type: SurfaceType,
    val x: Double,
    val y: Double,
    val height: Double,
    val width: Double,
    val angle: Int,
    val causesChapterId: String,
    val immediately: Boolean = false
)
