package com.priberio.player.sdk

/**
 * Stores the position in the chapter as a logic action.
 */
class PlaybackPositionAction(val timeMcs: Long) : SdkEventListener
