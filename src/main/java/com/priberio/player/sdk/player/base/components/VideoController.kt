/*
 * Manages the current player item, a queued next item and a preferred variant type. setCurrent,
 * setNext, clear and clearNext each take an optional callback. playNext moves playback to the item
 * held in next, which is null when no item is queued.
 */
package com.priberio.player.sdk.player.base.components

import com.priberio.player.sdk.player.base.model.PlayerItem
import com.priberio.player.sdk.player.base.model.PlayerItemVariant
import com.priberio.player.sdk.player.base.observable.VideoObservable

interface VideoController : VideoObservable {

    var preferredVideoType: PlayerItemVariant.Type

    fun setCurrent(playerItem: PlayerItem, callback: (() -> Unit)? = null)
    fun setNext(playerItem: PlayerItem, callback: (() -> Unit)? = null)
    fun clear(callback: (() -> Unit)? = null)
    fun clearNext(callback: (() -> Unit)? = null)
    fun playNext()

    val next: PlayerItem?
}
