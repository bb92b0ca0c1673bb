package com.priberio.player.sdk

/**
 * Asks to restart the current chapter from its beginning.
 */
object SeekToChapterStartIntent : BaseWithMarker()
