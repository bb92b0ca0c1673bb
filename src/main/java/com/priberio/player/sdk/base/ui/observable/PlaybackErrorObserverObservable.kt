/*
 * Relays playback errors, including a null Throwable, straight to registered listeners without
 * storing them.
 */
package com.priberio.player.sdk.base.ui.observable

import com.priberio.player.sdk.base.listener.OnPlaybackErrorListener

class PlaybackErrorObserverObservable() : DefaultAbstractObservable<OnPlaybackErrorListener>(),
        OnPlaybackErrorListener {
    override fun onPlaybackError(error: Throwable?) {
        observers.forEach { it.onPlaybackError(error) }
    }
}
