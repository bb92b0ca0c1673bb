/*
 * Holds one container's data for kotlinx.serialization, with props read through a custom
 * serializer.
 */
package com.priberio.player.sdk.base.data.dto

import com.priberio.player.sdk.base.data.dto.actions.ActionDto
import kotlinx.serialization.Serializable

/**
 * Only id, startTime and type lack defaults, so decoding fails without them; other omitted fields
 * become null or an empty controls list.
 */
@Serializable
data class ContainerDto(
    val id: String,
    val startTime: Long,
    val type: String,
    val layout: LayoutDto? = null,
    val controls: List<ControlDto> = emptyList(),
    val fallbackStrategy: String? = null,
    val endTime: Long? = null,
    val containerAction: ActionDto? = null,
    @Serializable(with = ElementAsStringTransformingSerializer::class)
    val props: String? = null,
)
