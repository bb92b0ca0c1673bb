/*
 * Uses the same listener-to-producer bridge as for playback state, but for video changes. Each
 * PlayerItem, null included, goes into the ProducerScope through trySendSafely.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.player.base.listener.VideoChangedListener
import com.priberio.player.sdk.player.base.model.PlayerItem
import com.priberio.player.sdk.player.base.observable.VideoObservable
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal object VideoChangedFlow {
    fun ProducerScope<PlayerItem?>.sendItem(item: PlayerItem?) {
        trySendSafely(item)
    }

    suspend fun VideoObservable.observe(scope: ProducerScope<PlayerItem?>) {
        val listener = VideoChangedListener { scope.sendItem(it) }
        addVideoChangedListener(listener)
        // The listener stays registered only until the producer closes.
        scope.awaitClose { removeVideoChangedListener(listener) }
    }
}
