/*
 * Passes each URI string unchanged to every registered listener; the relay itself neither parses
 * nor opens it.
 */
package com.priberio.player.sdk.base.ui.observable

import com.priberio.player.sdk.base.listener.OnOpenURIEventListener

class OpenURIEventObserverObservable() : DefaultAbstractObservable<OnOpenURIEventListener>(),
        OnOpenURIEventListener {
    override fun onOpenURIEvent(uri: String) {
        observers.forEach { it.onOpenURIEvent(uri) }
    }
}
