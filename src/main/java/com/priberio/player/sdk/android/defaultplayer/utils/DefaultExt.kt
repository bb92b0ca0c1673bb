/*
 * Saves and restores a player's audio language, subtitle language and subtitle switch in a Bundle,
 * under keys built from one base key, and passes event controller state through as a Parcelable.
 * Saving writes all three values at once. Restoring sets the subtitle switch immediately, but
 * applies each saved language only when the available audio or subtitles next change. It does this
 * through listeners that unregister themselves after their first call.
 */
package com.priberio.player.sdk.android.defaultplayer.utils

import android.os.Bundle
import com.priberio.player.sdk.android.defaultplayer.interactive.DefaultEventController
import com.priberio.player.sdk.android.defaultplayer.videoplayer.ExoVideoPlayer
import com.priberio.player.sdk.android.defaultplayer.videoplayer.listener.OnAvailableAudioChangeListener
import com.priberio.player.sdk.android.defaultplayer.videoplayer.listener.OnAvailableSubtitlesChangeListener
import java.util.Locale

fun Bundle.getDefaultEventControllerState(key: String): DefaultEventController.DefaultEventControllerState? =
    getParcelable(key)

private fun Bundle.getLocale(key: String) =
    getString(key)?.let { Locale(it) }

fun Bundle.putDefaultEventControllerState(
    key: String,
    state: DefaultEventController.DefaultEventControllerState
) = putParcelable(key, state)

/**
 * Keeps only the ISO 639-2 language code, so country and variant are not saved.
 */
private fun Bundle.putLocale(key: String, locale: Locale) = putString(key, locale.isO3Language)

fun Bundle.restoreDefaultVideoPlayerState(key: String, player: ExoVideoPlayer) {
    val mediaOptionsController = player.mediaOptionsController
    // A base key of player gives player:audio_locale, the same key saveDefaultVideoPlayerState
    // writes.
    val audioLocaleKey = "$key:audio_locale"
    val subtitlesLocaleKey = "$key:subtitles_locale"
    val isSubtitlesEnabledKey = "$key:is_subtitles_enabled"
    // Declared nullable before assignment so each lambda can reference its own listener and
    // unregister it.
    var audioListener: OnAvailableAudioChangeListener? = null
    var subtitlesListener: OnAvailableSubtitlesChangeListener? = null
    audioListener = OnAvailableAudioChangeListener {
        val locale = getLocale(audioLocaleKey)
        if (locale != null) {
            mediaOptionsController.audio = locale
        }
        // Unregisters even when nothing was saved, so each listener handles only the first change.
        audioListener?.let { listener -> mediaOptionsController.removeOnAvailableAudioChangeListener(listener) }
    }
    subtitlesListener = OnAvailableSubtitlesChangeListener {
        val locale = getLocale(subtitlesLocaleKey)
        if (locale != null) {
            mediaOptionsController.subtitles = locale
        }
        subtitlesListener?.let { listener -> mediaOptionsController.removeOnAvailableSubtitlesChangeListener(listener) }
    }
    mediaOptionsController.addOnAvailableAudioChangeListener(audioListener!!)
    mediaOptionsController.addOnAvailableSubtitlesChangeListener(subtitlesListener!!)
    // Defaults to false when the bundle lacks the key.
    mediaOptionsController.isSubtitlesEnabled = getBoolean(isSubtitlesEnabledKey, false)
}

fun Bundle.saveDefaultVideoPlayerState(key: String, player: ExoVideoPlayer) {
    val audioLocaleKey = "$key:audio_locale"
    val subtitlesLocaleKey = "$key:subtitles_locale"
    val isSubtitlesEnabledKey = "$key:is_subtitles_enabled"
    with(player.mediaOptionsController) {
        putLocale(audioLocaleKey, audio)
        putLocale(subtitlesLocaleKey, subtitles)
        putBoolean(isSubtitlesEnabledKey, isSubtitlesEnabled)
    }
}
