/*
 * Callback receiving whether subtitles are now shown or hidden.
 */
package com.priberio.player.sdk.android.defaultplayer.videoplayer.listener

fun interface OnSubtitlesEnabledChangeListener {

    fun onIsSubtitlesEnableChangeListener(isSubtitlesEnabled: Boolean)
}
