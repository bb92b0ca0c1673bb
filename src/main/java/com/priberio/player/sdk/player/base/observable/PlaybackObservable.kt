/*
 * Declares how callers register a playback state listener and later remove it again.
 */
package com.priberio.player.sdk.player.base.observable

import com.priberio.player.sdk.player.base.listener.PlaybackStateListener

interface PlaybackObservable {
    fun addPlaybackStateListener(listener: PlaybackStateListener)
    fun removePlaybackStateListener(listener: PlaybackStateListener)
}
