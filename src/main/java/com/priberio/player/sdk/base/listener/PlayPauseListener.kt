/*
 * Receives one Boolean, isPause; a lambda can implement this interface.
 */
package com.priberio.player.sdk.base.listener

fun interface PlayPauseListener {
    fun onPlayPauseChange(isPause: Boolean)
}
