/*
 * Relays walkthrough history updates to every registered listener and keeps the most recent one,
 * so a listener added afterwards receives it right away.
 */
package com.priberio.player.sdk.base.ui.observable

import com.priberio.player.sdk.base.listener.OnWalkthroughHistoryChangeListener
import com.priberio.player.sdk.base.model.WalkthroughHistory

internal class WalkthroughHistoryChangeObserverObservable :
    DefaultAbstractObservable<OnWalkthroughHistoryChangeListener>(),
    OnWalkthroughHistoryChangeListener {

    private var walkthroughHistory: WalkthroughHistory? = null

    override fun addObserver(observer: OnWalkthroughHistoryChangeListener) {
        super.addObserver(observer)

        walkthroughHistory?.also { observer.onWalkthroughHistoryChange(it) }
    }

    override fun onWalkthroughHistoryChange(walkthroughHistory: WalkthroughHistory) {
        // The history is cached first so that any listener registered afterwards is replayed this
        // latest value.
        this.walkthroughHistory = walkthroughHistory
        observers.forEach { it.onWalkthroughHistoryChange(walkthroughHistory) }
    }
}
