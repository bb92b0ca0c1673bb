/*
 * Wraps a collector so only EventTag values reach it, while every other value, null included, is
 * silently dropped.
 */
package com.priberio.player.sdk.base.ui

import com.priberio.player.sdk.base.model.EventTag
import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceCollector(
    private val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is EventTag) {
            collector.emit(value)
        }
    }
}
