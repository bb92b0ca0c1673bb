/*
 * Reads and sets the current audio language, the current subtitle language and whether subtitles
 * are shown, lists the available choices, and inherits listener registration for changes to each
 * of them.
 */
package com.priberio.player.sdk.android.defaultplayer.videoplayer.components

import java.util.Locale

interface MediaOptionsController : MediaOptionsObservable {

    fun availableSubtitles(): List<Locale>

    var subtitles: Locale

    var isSubtitlesEnabled: Boolean

    fun availableAudio(): List<Locale>

    var audio: Locale
}
