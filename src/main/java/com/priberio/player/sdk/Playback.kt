/*
 * Contract for something that runs, pauses and stops, exposing progress and duration.
 */
package com.priberio.player.sdk

interface Playback {
    var progress: Float
    var duration: Long

    val isRun: Boolean

    fun run()
    fun pause()
    fun stop()
}
