/*
 * Serializable action that carries one URI string, nested inside an args object.
 */
package com.priberio.player.sdk.base.data.dto.actions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When serialized polymorphically, this subtype is identified by the name "openURI".
 */
@SerialName("openURI")
@Serializable
internal data class OpenURIActionDto(
    val args: ArgsDto
) : ActionDto {

    @Serializable
    data class ArgsDto(
        val uri: String
    )
}
