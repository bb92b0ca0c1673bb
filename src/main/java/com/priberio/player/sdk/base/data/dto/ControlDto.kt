/*
 * Serializable control description with optional layout and events, whose props hold arbitrary
 * JSON kept as raw text by ElementAsStringTransformingSerializer.
 */
package com.priberio.player.sdk.base.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class ControlDto(
    val id: String,
    val type: String,
    val layoutParams: LayoutParamsDto? = null,
    val events: List<EventDto>? = null,
    @Serializable(with = ElementAsStringTransformingSerializer::class)
    val props: String? = null,
) {

    override fun toString(): String {
        return "ControlDto(id=$id, type=$type, layoutParams=$layoutParams, events=$events, props=$props)"
    }

}
