package com.priberio.player.sdk

/**
 * Restart of the current chapter as a logic action.
 */
class SeekToChapterStartAction : SdkEventListener
