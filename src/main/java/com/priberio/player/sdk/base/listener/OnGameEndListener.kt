/*
 * No-argument fun interface; any () -> Unit lambda can implement it.
 */
package com.priberio.player.sdk.base.listener

fun interface OnGameEndListener {
    fun onGameEnd()
}
