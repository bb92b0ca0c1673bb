/*
 * Broadcasts the isPause flag to registered listeners on each change call; the last value is not
 * cached.
 */
package com.priberio.player.sdk.base.ui.observable

import com.priberio.player.sdk.base.listener.PlayPauseListener

class PlayPauseObserverObservable() : DefaultAbstractObservable<PlayPauseListener>(), PlayPauseListener {
    override fun onPlayPauseChange(isPause: Boolean) {
        observers.forEach { it.onPlayPauseChange(isPause) }
    }
}
