/*
 * Forwards each playback state from a PlaybackObservable listener into a coroutine ProducerScope
 * through trySendSafely. The listener stays registered only while the producer is open.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.player.base.listener.PlaybackStateListener
import com.priberio.player.sdk.player.base.listener.PlaybackStateListener.PlaybackState
import com.priberio.player.sdk.player.base.observable.PlaybackObservable
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal object PlaybackStateFlow {
    fun ProducerScope<PlaybackState>.sendState(state: PlaybackState) {
        trySendSafely(state)
    }

    suspend fun PlaybackObservable.observe(scope: ProducerScope<PlaybackState>) {
        val listener = PlaybackStateListener { scope.sendState(it) }
        addPlaybackStateListener(listener)
        // Suspends until the channel closes or is cancelled, then unregisters the listener.
        scope.awaitClose { removePlaybackStateListener(listener) }
    }
}
