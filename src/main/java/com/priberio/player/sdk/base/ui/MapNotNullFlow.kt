/*
 * Wraps an upstream flow so each collection routes its values through a fresh MapNotNullCollector,
 * which emits markers derived from event tags.
 */
package com.priberio.player.sdk.base.ui

import com.priberio.player.sdk.BaseWithMarker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapNotNullFlow(
    private val flow: Flow<Any?>,
    private val player: CoreInteractivePlayer,
) : Flow<BaseWithMarker> {

    override suspend fun collect(collector: FlowCollector<BaseWithMarker>) {
        flow.collect(MapNotNullCollector(collector, player))
    }
}
