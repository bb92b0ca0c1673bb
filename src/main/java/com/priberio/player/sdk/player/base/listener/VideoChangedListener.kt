/*
 * Single-method listener that gets the changed player item, which may be null.
 */
package com.priberio.player.sdk.player.base.listener

import com.priberio.player.sdk.player.base.model.PlayerItem

fun interface VideoChangedListener {
    fun onVideoChanged(playerItem: PlayerItem?)
}
