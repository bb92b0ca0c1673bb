package com.priberio.player.sdk

/**
 * Asks to move the chapter position from oldTimeMcs to newTimeMcs; force lets it pass over containers.
 */
class SeekIntent(val oldTimeMcs: Long, val newTimeMcs: Long, val force: Boolean) : BaseWithMarker()
