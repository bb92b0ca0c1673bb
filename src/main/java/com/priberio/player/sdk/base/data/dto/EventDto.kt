/*
 * Serializable pair of an event type string and its ActionDto, as carried in the events list of
 * ControlDto.
 */
package com.priberio.player.sdk.base.data.dto

import com.priberio.player.sdk.base.data.dto.actions.ActionDto
import kotlinx.serialization.Serializable

@Serializable
data class EventDto(
    val type: String,
    val action: ActionDto,
) {

    override fun toString(): String {
        return "EventDto(type=$type, action=$action)"
    }

}
