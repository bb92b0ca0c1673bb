/*
 * Unlike OnErrorListener, the Throwable passed here may be null.
 */
package com.priberio.player.sdk.base.listener

fun interface OnPlaybackErrorListener {
    fun onPlaybackError(error: Throwable?)
}
