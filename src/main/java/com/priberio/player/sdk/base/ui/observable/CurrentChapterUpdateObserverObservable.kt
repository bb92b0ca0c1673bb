/*
 * Relays current-chapter updates to registered listeners and keeps the latest chapter, so a
 * listener added later is given that chapter at once.
 */
package com.priberio.player.sdk.base.ui.observable

import com.priberio.player.sdk.base.listener.OnCurrentChapterUpdateListener
import com.priberio.player.sdk.base.model.Chapter

class CurrentChapterUpdateObserverObservable() : DefaultAbstractObservable<OnCurrentChapterUpdateListener>(),
        OnCurrentChapterUpdateListener {
    /**
     * Null until the first onCurrentChapterUpdate call, then holds the latest chapter.
     */
    private var chapter: Chapter? = null

    override fun addObserver(observer: OnCurrentChapterUpdateListener) {
        super.addObserver(observer)
        // The replay comes after registration, so the new observer also gets every later update;
        // before the first update nothing is replayed.
        chapter?.let {
            observer.onCurrentChapterUpdate(it)
        }
    }

    override fun onCurrentChapterUpdate(currentChapter: Chapter) {
        chapter = currentChapter
        observers.forEach { it.onCurrentChapterUpdate(currentChapter) }
    }
}
