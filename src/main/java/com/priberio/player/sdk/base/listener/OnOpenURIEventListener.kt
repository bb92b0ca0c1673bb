/*
 * Receives the uri as a plain String; nothing here parses it.
 */
package com.priberio.player.sdk.base.listener

fun interface OnOpenURIEventListener {
    fun onOpenURIEvent(uri: String)
}
