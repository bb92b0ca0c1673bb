/*
 * Single-method listener that receives the playback state: IDLE, READY, BUFFERING or ENDED.
 */
package com.priberio.player.sdk.player.base.listener

fun interface PlaybackStateListener {
    fun onPlaybackState(state: PlaybackState)

    enum class PlaybackState {
        IDLE, READY, BUFFERING, ENDED
    }
}
