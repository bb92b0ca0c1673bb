/*
 * Callback receiving the updated list of subtitle languages that can be chosen.
 */
package com.priberio.player.sdk.android.defaultplayer.videoplayer.listener

import java.util.Locale

fun interface OnAvailableSubtitlesChangeListener {

    fun onAvailableSubtitlesChangeListener(availableSubtitles: List<Locale>)
}
