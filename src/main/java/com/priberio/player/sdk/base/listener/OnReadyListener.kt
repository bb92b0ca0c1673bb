/*
 * No-argument fun interface, so a plain lambda can be registered.
 */
package com.priberio.player.sdk.base.listener

fun interface OnReadyListener {
    fun onReady()
}
