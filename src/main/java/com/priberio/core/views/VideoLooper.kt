/*
 * Playback contract for a video source: set a URI, then play, pause, stop and release it.
 */
package com.priberio.core.views

interface VideoLooper {
    fun play()
    fun pause()
    fun isPaused(): Boolean
    fun stop()
    fun release()
    fun isReleased(): Boolean
    fun setVideo(uri: String)
}
