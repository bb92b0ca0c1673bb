package com.priberio.player.sdk.base.interactive

import com.priberio.player.sdk.base.model.Container
import com.priberio.player.sdk.base.model.Control
import com.priberio.player.sdk.base.model.Event

/**
 * An event fired by a control of a container.
 */
data class EventInvocation(
    val container: Container,
    val event: Event,
    val control: Control
)
