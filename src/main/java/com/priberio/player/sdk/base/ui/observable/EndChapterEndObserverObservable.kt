/*
 * Forwards each last-chapter-end notification to the registered listeners, with no replay for
 * listeners added afterwards.
 */
package com.priberio.player.sdk.base.ui.observable

import com.priberio.player.sdk.base.listener.OnEndChapterEndListener

class EndChapterEndObserverObservable() : DefaultAbstractObservable<OnEndChapterEndListener>(),
        OnEndChapterEndListener {
    override fun onLastChapterEnd() {
        observers.forEach { it.onLastChapterEnd() }
    }
}
