/*
 * Declares an interface whose progress state and interactive time window both default to null.
 */
package com.priberio.player.sdk

interface ProgressConfigProvider {
    data class ProgressConfig(val interactiveStartTime: Long, val interactiveEndTime: Long)

    val progressState: Playback?
        get() = null
    val progressConfig: ProgressConfig?
        get() = null
}
