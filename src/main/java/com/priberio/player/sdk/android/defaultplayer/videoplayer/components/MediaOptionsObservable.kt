/*
 * Paired add and remove registration for five kinds of change: current audio, available audio,
 * current subtitles, available subtitles, and subtitles on or off. Each pair takes its own
 * single-method listener type, so a Kotlin lambda can be passed directly. The interface does not
 * say whether adding a listener delivers the current value or how duplicates are handled.
 */
package com.priberio.player.sdk.android.defaultplayer.videoplayer.components

import com.priberio.player.sdk.android.defaultplayer.videoplayer.listener.OnAudioChangeListener
import com.priberio.player.sdk.android.defaultplayer.videoplayer.listener.OnAvailableAudioChangeListener
import com.priberio.player.sdk.android.defaultplayer.videoplayer.listener.OnAvailableSubtitlesChangeListener
import com.priberio.player.sdk.android.defaultplayer.videoplayer.listener.OnSubtitlesChangeListener
import com.priberio.player.sdk.android.defaultplayer.videoplayer.listener.OnSubtitlesEnabledChangeListener

interface MediaOptionsObservable {

    /**
     * Removal generally needs the same listener instance that was added, so a caller passing a
     * lambda should keep a reference to it.
     */
    fun addOnAudioChangeListener(listener: OnAudioChangeListener)
    fun removeOnAudioChangeListener(listener: OnAudioChangeListener)

    fun addOnAvailableAudioChangeListener(listener: OnAvailableAudioChangeListener)
    fun removeOnAvailableAudioChangeListener(listener: OnAvailableAudioChangeListener)

    fun addOnSubtitlesChangeListener(listener: OnSubtitlesChangeListener)
    fun removeOnSubtitlesChangeListener(listener: OnSubtitlesChangeListener)

    fun addOnAvailableSubtitlesChangeListener(listener: OnAvailableSubtitlesChangeListener)
    fun removeOnAvailableSubtitlesChangeListener(listener: OnAvailableSubtitlesChangeListener)

    fun addOnSubtitlesEnabledChangeListener(listener: OnSubtitlesEnabledChangeListener)
    fun removeOnSubtitlesEnabledChangeListener(listener: OnSubtitlesEnabledChangeListener)
}
