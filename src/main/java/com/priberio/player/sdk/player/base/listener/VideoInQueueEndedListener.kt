/*
 * Single-method listener that gets the queued player item that ended, which may be null.
 */
package com.priberio.player.sdk.player.base.listener

import com.priberio.player.sdk.player.base.model.PlayerItem

fun interface VideoInQueueEndedListener {
    fun onVideoInQueueEnded(playerItem: PlayerItem?)
}
