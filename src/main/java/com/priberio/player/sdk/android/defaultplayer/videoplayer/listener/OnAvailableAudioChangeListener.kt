/*
 * Callback receiving the updated list of audio languages that can be chosen.
 */
package com.priberio.player.sdk.android.defaultplayer.videoplayer.listener

import java.util.Locale

fun interface OnAvailableAudioChangeListener {

    fun onAvailableAudioChangeListener(availableAudio: List<Locale>)
}
