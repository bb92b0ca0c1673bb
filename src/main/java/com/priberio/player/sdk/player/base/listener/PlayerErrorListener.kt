/*
 * Single-method listener for player errors, and the error it gets may be null.
 */
package com.priberio.player.sdk.player.base.listener

fun interface PlayerErrorListener {
    fun onPlayerError(error: Throwable?)
}
