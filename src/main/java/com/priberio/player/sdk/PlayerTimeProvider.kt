/*
 * Adapts InteractivePlayer to SeekControl: the time reported is the position within the current
 * chapter, and each seek is forwarded and its result returned.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.base.InteractivePlayer

class PlayerTimeProvider(private val interactivePlayer: InteractivePlayer) : SeekControl {
    override fun currentTime(): Long = interactivePlayer.currentChapterTime
    override fun seek(positionMs: Long): Boolean = interactivePlayer.seek(positionMs)
}
