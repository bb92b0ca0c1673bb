/*
 * Passes invalid-SDK reasons on to every registered listener without caching them, so a listener
 * added later misses earlier reports.
 */
package com.priberio.player.sdk.base.ui.observable

import com.priberio.player.sdk.base.listener.OnInvalidSdkListener

internal class InvalidSdkObserverObservable :
    DefaultAbstractObservable<OnInvalidSdkListener>(), OnInvalidSdkListener {

    /**
     * Returns a snapshot copy of the current listeners.
     */
    val allOnInvalidSdkListener: List<OnInvalidSdkListener> get() = observers.toList()

    override fun onInvalidSdk(reasons: List<OnInvalidSdkListener.Reason>) {
        observers.forEach {
            it.onInvalidSdk(reasons)
        }
    }
}
