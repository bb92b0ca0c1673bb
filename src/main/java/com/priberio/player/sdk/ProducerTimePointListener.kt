/*
 * Bridges time-point callbacks into a ProducerScope channel by passing the timePoint object
 * through trySendSafely. Each of the two flags gates one callback, and the interval argument is
 * not forwarded.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.player.base.listener.OnTimePointListener
import kotlinx.coroutines.channels.ProducerScope

internal class ProducerTimePointListener(
    private val producerScope: ProducerScope<Any?>,
    private val sendOnTimePoint: Boolean,
    private val sendOnRemoveTimePoint: Boolean,
) : OnTimePointListener {

    override fun onTimePoint(interval: Long, timePoint: Any?) {
        if (!sendOnTimePoint) {
            producerScope.trySendSafely(timePoint)
        }
    }

    override fun onRemoveTimePoint(interval: Long, timePoint: Any?) {
        if (!sendOnRemoveTimePoint) {
            producerScope.trySendSafely(timePoint)
        }
    }

}
