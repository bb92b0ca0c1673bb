/*
 * Broadcasts each error to registered listeners; nothing is stored, so late listeners miss earlier
 * errors.
 */
package com.priberio.player.sdk.base.ui.observable

import com.priberio.player.sdk.base.listener.OnErrorListener

class ErrorObserverObservable() : DefaultAbstractObservable<OnErrorListener>(), OnErrorListener {

    override fun onError(error: Throwable) {
        observers.forEach { it.onError(error) }
    }
}
