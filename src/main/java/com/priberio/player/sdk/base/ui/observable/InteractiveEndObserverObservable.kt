/*
 * Forwards the Container passed to onInteractiveEnd to each registered listener; no state is kept
 * between calls.
 */
package com.priberio.player.sdk.base.ui.observable

import com.priberio.player.sdk.base.listener.OnInteractiveEndListener
import com.priberio.player.sdk.base.model.Container

class InteractiveEndObserverObservable() : DefaultAbstractObservable<OnInteractiveEndListener>(),
        OnInteractiveEndListener {
    override fun onInteractiveEnd(event: Container) {
        observers.forEach { it.onInteractiveEnd(event) }
    }
}
