package com.priberio.player.sdk

/**
 * Asks to go back to the chapter played before the current one.
 */
object SeekToPreviousChapterIntent : BaseWithMarker()
