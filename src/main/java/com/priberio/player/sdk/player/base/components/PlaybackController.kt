/*
 * Declares playback control for the player: play, pause, a seek that reports success as a Boolean,
 * an optional duration and the current position, and it inherits playback observation.
 */
package com.priberio.player.sdk.player.base.components

import com.priberio.player.sdk.player.base.observable.PlaybackObservable

interface PlaybackController : PlaybackObservable {

    fun play()

    fun pause()

    fun seek(position: Long): Boolean

    val duration: Long?

    val currentTimePosition: Long
}
