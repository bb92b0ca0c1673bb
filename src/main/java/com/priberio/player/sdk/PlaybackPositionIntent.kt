package com.priberio.player.sdk

/**
 * Reports the current position in the chapter.
 */
class PlaybackPositionIntent(val value: Long) : BaseWithMarker()
