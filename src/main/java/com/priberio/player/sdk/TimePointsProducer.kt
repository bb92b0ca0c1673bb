/*
 * Registers a ProducerTimePointListener bound to this producer scope, with sendOnTimePoint false
 * and sendOnRemoveTimePoint true, and unregisters it when the channel closes.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.player.base.observable.TimePointsObservable
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class TimePointsProducer(private val observable: TimePointsObservable) {

    suspend fun ProducerScope<Any?>.produceTimePoints() {
        val listener = ProducerTimePointListener(
            producerScope = this,
            sendOnTimePoint = false,
            sendOnRemoveTimePoint = true
        )

        observable.addOnTimePointListener(listener)

        // Suspends until the channel closes or the scope is cancelled.
        awaitClose {
            observable.removeOnTimePointListener(listener)
        }
    }
}
