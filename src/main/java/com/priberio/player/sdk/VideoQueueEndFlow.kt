/*
 * Bridges the listener callback into a coroutine producer scope, where each ended item is sent
 * with trySendSafely.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.player.base.listener.VideoInQueueEndedListener
import com.priberio.player.sdk.player.base.model.PlayerItem
import com.priberio.player.sdk.player.base.observable.VideoObservable
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Sends each video that ended with nothing queued after it.
 */
internal object VideoQueueEndFlow {
    /**
     * Suspends until the producer scope closes, then unregisters the listener.
     */
    suspend fun VideoObservable.observe(scope: ProducerScope<PlayerItem?>) {
        val listener = VideoInQueueEndedListener { scope.trySendSafely(it) }
        addVideoInQueueEndedListener(listener)
        // awaitClose keeps the producer running. Without it the scope would finish and the
        // listener would stay registered.
        scope.awaitClose { removeVideoInQueueEndedListener(listener) }
    }
}
