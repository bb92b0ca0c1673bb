/*
 * Forwards the Container passed to onInteractiveStart to each registered listener and keeps no
 * record, so listeners added later miss earlier starts.
 */
package com.priberio.player.sdk.base.ui.observable

import com.priberio.player.sdk.base.listener.OnInteractiveStartListener
import com.priberio.player.sdk.base.model.Container

class InteractiveStartObserverObservable() : DefaultAbstractObservable<OnInteractiveStartListener>(),
        OnInteractiveStartListener {

    override fun onInteractiveStart(event: Container) {
        observers.forEach { it.onInteractiveStart(event) }
    }
}
