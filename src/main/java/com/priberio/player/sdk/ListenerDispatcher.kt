/*
 * Fan-out hub for audio and subtitle events. It keeps one listener list per event kind and is
 * itself a listener of every kind. Each incoming event is relayed to all listeners registered for
 * that kind, in registration order. Registration and removal go straight to the matching list, so
 * a listener added several times is called that many times.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.android.defaultplayer.videoplayer.components.MediaOptionsObservable
import com.priberio.player.sdk.android.defaultplayer.videoplayer.listener.OnAudioChangeListener
import com.priberio.player.sdk.android.defaultplayer.videoplayer.listener.OnAvailableAudioChangeListener
import com.priberio.player.sdk.android.defaultplayer.videoplayer.listener.OnAvailableSubtitlesChangeListener
import com.priberio.player.sdk.android.defaultplayer.videoplayer.listener.OnSubtitlesChangeListener
import com.priberio.player.sdk.android.defaultplayer.videoplayer.listener.OnSubtitlesEnabledChangeListener
import java.util.Locale

class ListenerDispatcher :
    MediaOptionsObservable,
    OnAudioChangeListener,
    OnSubtitlesChangeListener,
    OnAvailableAudioChangeListener,
    OnAvailableSubtitlesChangeListener,
    OnSubtitlesEnabledChangeListener {

    /**
     * Each list is the sole registry for one event kind. add appends without checking for
     * duplicates, so the order of registration is the order of delivery.
     */
    val audioListeners: ArrayList<OnAudioChangeListener> = arrayListOf()
    val subtitlesListeners: ArrayList<OnSubtitlesChangeListener> = arrayListOf()
    val availableAudioListeners: ArrayList<OnAvailableAudioChangeListener> = arrayListOf()
    val availableSubtitlesListeners: ArrayList<OnAvailableSubtitlesChangeListener> = arrayListOf()
    val subtitlesEnabledListeners: ArrayList<OnSubtitlesEnabledChangeListener> = arrayListOf()

    override fun addOnAudioChangeListener(listener: OnAudioChangeListener) {
        audioListeners.add(listener)
    }

    override fun addOnAvailableAudioChangeListener(listener: OnAvailableAudioChangeListener) {
        availableAudioListeners.add(listener)
    }

    override fun addOnAvailableSubtitlesChangeListener(listener: OnAvailableSubtitlesChangeListener) {
        availableSubtitlesListeners.add(listener)
    }

    override fun addOnSubtitlesChangeListener(listener: OnSubtitlesChangeListener) {
        subtitlesListeners.add(listener)
    }

    override fun addOnSubtitlesEnabledChangeListener(listener: OnSubtitlesEnabledChangeListener) {
        subtitlesEnabledListeners.add(listener)
    }

    /**
     * Iterating over a toList() copy lets a listener add or remove listeners inside its callback
     * without a ConcurrentModificationException. Such changes take effect from the next event.
     */
    override fun onAudioChange(audio: Locale) {
        audioListeners.toList().forEach { it.onAudioChange(audio) }
    }

    /**
     * The same list object is passed to every listener in turn, so a listener that changes it
     * affects the listeners called after it.
     */
    override fun onAvailableAudioChangeListener(availableAudio: List<Locale>) {
        availableAudioListeners.toList().forEach { it.onAvailableAudioChangeListener(availableAudio) }
    }

    override fun onAvailableSubtitlesChangeListener(availableSubtitles: List<Locale>) {
        availableSubtitlesListeners.toList().forEach { it.onAvailableSubtitlesChangeListener(availableSubtitles) }
    }

    override fun onIsSubtitlesEnableChangeListener(enabled: Boolean) {
        subtitlesEnabledListeners.toList().forEach { it.onIsSubtitlesEnableChangeListener(enabled) }
    }

    override fun onSubtitlesChange(subtitles: Locale) {
        subtitlesListeners.toList().forEach { it.onSubtitlesChange(subtitles) }
    }

    /**
     * ArrayList.remove drops only the first matching entry, so a listener added twice needs two
     * removals. Removing a listener that was never registered does nothing.
     */
    override fun removeOnAudioChangeListener(listener: OnAudioChangeListener) {
        audioListeners.remove(listener)
    }

    override fun removeOnAvailableAudioChangeListener(listener: OnAvailableAudioChangeListener) {
        availableAudioListeners.remove(listener)
    }

    override fun removeOnAvailableSubtitlesChangeListener(listener: OnAvailableSubtitlesChangeListener) {
        availableSubtitlesListeners.remove(listener)
    }

    override fun removeOnSubtitlesChangeListener(listener: OnSubtitlesChangeListener) {
        subtitlesListeners.remove(listener)
    }

    override fun removeOnSubtitlesEnabledChangeListener(listener: OnSubtitlesEnabledChangeListener) {
        subtitlesEnabledListeners.remove(listener)
    }
}
