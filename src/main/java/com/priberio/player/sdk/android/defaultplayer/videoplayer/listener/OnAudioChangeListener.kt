/*
 * Callback receiving the newly selected audio language as a Locale.
 */
package com.priberio.player.sdk.android.defaultplayer.videoplayer.listener

import java.util.Locale

fun interface OnAudioChangeListener {

    fun onAudioChange(audio: Locale)
}
