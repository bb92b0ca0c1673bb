/*
 * Relays the game-end notification to registered listeners without remembering that it happened.
 */
package com.priberio.player.sdk.base.ui.observable

import com.priberio.player.sdk.base.listener.OnGameEndListener

class GameEndObserverObservable() : DefaultAbstractObservable<OnGameEndListener>(), OnGameEndListener {
    override fun onGameEnd() {
        observers.forEach { it.onGameEnd() }
    }
}
