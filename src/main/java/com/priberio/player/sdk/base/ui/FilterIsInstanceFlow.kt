/*
 * Wraps an upstream flow so each collection passes its values through a fresh
 * FilterIsInstanceCollector, keeping only EventTag items.
 */
package com.priberio.player.sdk.base.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceFlow(
    private val flow: Flow<Any?>,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(FilterIsInstanceCollector(collector))
    }
}
