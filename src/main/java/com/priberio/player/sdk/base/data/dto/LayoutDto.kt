/*
 * Serializable DTO that carries only the layout's type string.
 */
package com.priberio.player.sdk.base.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class LayoutDto(
    val type: String,
)
