/*
 * Callback receiving the newly selected subtitle language as a Locale.
 */
package com.priberio.player.sdk.android.defaultplayer.videoplayer.listener

import java.util.Locale

fun interface OnSubtitlesChangeListener {

    fun onSubtitlesChange(subtitles: Locale)
}
