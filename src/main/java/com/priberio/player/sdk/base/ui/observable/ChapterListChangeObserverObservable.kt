/*
 * Relays chapter list updates to every registered listener and caches the latest list, so a
 * listener that registers later gets that list as soon as it is added.
 */
package com.priberio.player.sdk.base.ui.observable

import com.priberio.player.sdk.base.listener.OnChapterListChangeListener
import com.priberio.player.sdk.base.model.Chapter

internal class ChapterListChangeObserverObservable :
    DefaultAbstractObservable<OnChapterListChangeListener>(), OnChapterListChangeListener {

    private var chapters: List<Chapter>? = null

    override fun addObserver(observer: OnChapterListChangeListener) {
        super.addObserver(observer)

        // The replay runs only after registration, and nothing is sent if no list has arrived yet.
        chapters?.also { observer.onChapterListChange(it) }
    }

    override fun onChapterListChange(chapters: List<Chapter>) {
        this.chapters = chapters
        observers.forEach { it.onChapterListChange(chapters) }
    }
}
