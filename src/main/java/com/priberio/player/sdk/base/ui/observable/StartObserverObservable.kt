/*
 * Relays the start signal and latches it, so late listeners get onStart when they register.
 */
package com.priberio.player.sdk.base.ui.observable

import com.priberio.player.sdk.base.listener.OnStartListener

class StartObserverObservable() : DefaultAbstractObservable<OnStartListener>(), OnStartListener {
    private var wasStart = false

    override fun addObserver(observer: OnStartListener) {
        super.addObserver(observer)
        if (wasStart) observer.onStart()
    }

    /**
     * Only lowers the latch; registered listeners stay and are not notified.
     */
    fun clear() {
        wasStart = false
    }

    override fun onStart() {
        wasStart = true
        observers.forEach { it.onStart() }
    }
}
