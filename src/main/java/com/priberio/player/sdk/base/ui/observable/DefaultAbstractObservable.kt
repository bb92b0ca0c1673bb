/*
 * Implements add and remove over a CopyOnWriteArraySet. Subclasses can iterate observers while
 * others change them, and each change copies the set.
 */
package com.priberio.player.sdk.base.ui.observable

/**
 * Keeps observers in the order they were added; adding one twice keeps it once.
 */
abstract class DefaultAbstractObservable<T> : AbstractObservable<T> {
    protected val observers = java.util.concurrent.CopyOnWriteArraySet<T>()

    override fun addObserver(observer: T) {
        observers.add(observer)
    }

    override fun removeObserver(observer: T) {
        observers.remove(observer)
    }
}
