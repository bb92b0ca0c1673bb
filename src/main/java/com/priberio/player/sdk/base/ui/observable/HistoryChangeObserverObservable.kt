/*
 * Relays history changes and caches the latest History, so observers registered afterwards get it
 * at once.
 */
package com.priberio.player.sdk.base.ui.observable

import com.priberio.player.sdk.base.listener.OnHistoryChangeListener
import com.priberio.player.sdk.base.model.History

class HistoryChangeObserverObservable() : DefaultAbstractObservable<OnHistoryChangeListener>(),
        OnHistoryChangeListener {
    private var history: History? = null

    override fun addObserver(observer: OnHistoryChangeListener) {
        super.addObserver(observer)
        // Nothing is replayed until the first onHistoryChange call fills the cache.
        history?.let { observer.onHistoryChange(it) }
    }

    override fun onHistoryChange(history: History) {
        this.history = history
        observers.forEach { it.onHistoryChange(history) }
    }
}
