/*
 * Serializable model of one control: id, type, optional layout parameters, its events and an
 * optional props string.
 */
package com.priberio.player.sdk.base.model

import kotlinx.serialization.Serializable

@Serializable
data class Control(
    val id: String,
    val type: String,
    val layoutParams: LayoutParams?,
    val events: List<Event>,
    val props: String? = null
)
