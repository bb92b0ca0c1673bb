/*
 * Relays the ready signal and latches it, so listeners added after readiness are told on
 * registration.
 */
package com.priberio.player.sdk.base.ui.observable

import com.priberio.player.sdk.base.listener.OnReadyListener

class ReadyObserverObservable() : DefaultAbstractObservable<OnReadyListener>(), OnReadyListener {
    /**
     * Only ever set to true.
     */
    private var wasOnReady = false

    override fun addObserver(observer: OnReadyListener) {
        super.addObserver(observer)
        if (wasOnReady) observer.onReady()
    }

    override fun onReady() {
        wasOnReady = true
        observers.forEach { it.onReady() }
    }
}
