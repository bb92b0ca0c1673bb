/*
 * Lifecycle callbacks where pause and play receive the player time and destroy takes no argument.
 */
package com.priberio.player.sdk.base.ui

interface LifecycleListener {
    fun onDestroy()
    fun onPause(playerTime: Long)
    fun onPlay(playerTime: Long)
}
