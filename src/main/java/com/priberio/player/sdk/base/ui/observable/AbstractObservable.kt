/*
 * Generic contract for registering and unregistering observers of type T.
 */
package com.priberio.player.sdk.base.ui.observable

interface AbstractObservable<T> {
    fun addObserver(observer : T)
    fun removeObserver(observer: T)
}
