package com.priberio.player.sdk

/**
 * Seek from oldTimeMcs to newTimeMcs, forced or not, as a logic action.
 */
class SeekAction(val oldTimeMcs: Long, val newTimeMcs: Long, val force: Boolean) : SdkEventListener
