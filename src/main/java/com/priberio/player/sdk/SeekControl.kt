/*
 * Reads the current position and seeks; seek returns a Boolean result.
 */
package com.priberio.player.sdk

/**
 * Position in the current chapter and seeking in it.
 */
interface SeekControl {
    fun currentTime(): Long
    fun seek(positionMs: Long): Boolean
}
