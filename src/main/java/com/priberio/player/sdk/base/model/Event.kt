/*
 * Serializable pairing of an event type string with its Action.
 */
package com.priberio.player.sdk.base.model

import kotlinx.serialization.Serializable

@Serializable
data class Event(
    val type: String,
    val action: Action
)
