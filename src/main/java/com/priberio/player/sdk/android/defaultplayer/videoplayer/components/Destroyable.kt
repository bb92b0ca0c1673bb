/*
 * Single-method contract for objects that release what they hold when destroy is called.
 */
package com.priberio.player.sdk.android.defaultplayer.videoplayer.components

interface Destroyable {

    fun destroy()
}
