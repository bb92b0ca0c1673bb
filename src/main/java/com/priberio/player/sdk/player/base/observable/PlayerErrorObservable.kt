/*
 * Lets callers register a listener for player errors and remove it again when done.
 */
package com.priberio.player.sdk.player.base.observable

import com.priberio.player.sdk.player.base.listener.PlayerErrorListener

interface PlayerErrorObservable {
    fun addPlayerErrorListener(listener: PlayerErrorListener)
    fun removePlayerErrorListener(listener: PlayerErrorListener)
}
