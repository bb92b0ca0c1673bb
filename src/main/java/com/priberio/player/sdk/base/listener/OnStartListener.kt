/*
 * No-argument fun interface; pass a lambda where a listener is expected.
 */
package com.priberio.player.sdk.base.listener

fun interface OnStartListener {
    fun onStart()
}
