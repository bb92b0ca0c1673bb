package com.priberio.player.sdk.base.model

import kotlinx.serialization.Serializable

/**
 * An interactive block of a chapter, shown from startTime to endTime (no endTime: until the end).
 */
@Serializable
data class Container(
    val id: String,
    val type: String,
    val startTime: Long,
    val endTime: Long? = null,
    val layout: Layout,
    val controls: List<Control> = emptyList(),
    val fallbackStrategy: FallbackStrategy = FallbackStrategy.DEFAULT,
    val props: String? = null
)
