/*
 * Implementers override only the callbacks they need, since each one has an empty default body.
 * onPlaybackState passes a time together with the PlaybackState.
 */
package com.priberio.player.sdk.base.interactive

import com.priberio.player.sdk.player.base.listener.PlaybackStateListener.PlaybackState

/**
 * Lifecycle of a shown interactive; every callback does nothing unless overridden.
 */
interface InteractiveLifecycleListener {
    fun onAttach() {}
    fun onDetach() {}
    fun onDestroy() {}
    fun onPlay(time: Long) {}
    fun onPause(positionMs: Long) {}
    fun onPlaybackState(time: Long, state: PlaybackState) {}
}
