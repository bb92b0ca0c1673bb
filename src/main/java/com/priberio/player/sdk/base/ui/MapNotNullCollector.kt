/*
 * Turns each incoming event tag into a marker for the downstream collector. Bind tags always
 * become ContainerEvent. Other tags become ContainerEventMessage only while their event is in the
 * player's currentShowingContainers, and are dropped otherwise. Every tag is logged before this
 * choice, so dropped tags still appear in the log.
 */
package com.priberio.player.sdk.base.ui

import com.priberio.player.sdk.BaseWithMarker
import com.priberio.player.sdk.ContainerEvent
import com.priberio.player.sdk.ContainerEventMessage
import com.priberio.player.sdk.base.model.EventTag
import com.priberio.player.sdk.utils.logD
import kotlinx.coroutines.flow.FlowCollector

class MapNotNullCollector(
    private val collector: FlowCollector<in BaseWithMarker>,
    private val player: CoreInteractivePlayer,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any value that is not an EventTag, null included, makes this cast throw, so upstream
        // values must already be filtered, for example by FilterIsInstanceFlow.
        value as EventTag
        player.logD(CommonPointIntentsMessage(value))
        // Bind tags are always forwarded; other tags only for containers currently on screen
        val eventMarker: BaseWithMarker? = if (value.type == EventTag.Type.BIND) {
            ContainerEvent(value.event)
        } else if (player.currentShowingContainers.contains(value.event)) {
            ContainerEventMessage(value.event)
        } else {
            null
        }
        if (eventMarker != null) {
            collector.emit(eventMarker)
        }
    }
}
