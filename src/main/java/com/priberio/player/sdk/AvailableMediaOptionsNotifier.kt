/*
 * Reports available audio and subtitle locales to optional listeners once per video, after
 * playback becomes ready. onVideoChanged marks the options dirty, and the next READY state clears
 * that flag and queries the MediaOptionsController. Each list is compared with the locales last
 * reported. A listener is called when the count differs, when the new list lacks a known locale,
 * or whenever the list is empty, and the known list is then replaced.
 */
package com.priberio.player.sdk

import com.priberio.player.sdk.android.defaultplayer.videoplayer.components.MediaOptionsController
import com.priberio.player.sdk.android.defaultplayer.videoplayer.listener.OnAvailableAudioChangeListener
import com.priberio.player.sdk.android.defaultplayer.videoplayer.listener.OnAvailableSubtitlesChangeListener
import com.priberio.player.sdk.player.base.listener.PlaybackStateListener
import com.priberio.player.sdk.player.base.listener.PlaybackStateListener.PlaybackState
import com.priberio.player.sdk.player.base.listener.VideoChangedListener
import com.priberio.player.sdk.player.base.model.PlayerItem

import java.util.Locale

class AvailableMediaOptionsNotifier constructor(
    private val mediaOptions: MediaOptionsController,
    private val audioChangeListener: OnAvailableAudioChangeListener?,
    private val subtitlesChangeListener: OnAvailableSubtitlesChangeListener?
) : PlaybackStateListener, VideoChangedListener {

    /**
     * Starts true, so the first READY after construction reports options even without a prior
     * video change.
     */
    private var optionsDirty = true
    /**
     * Locales last reported; kept across videos so an unchanged set is not reported again.
     */
    private val knownAudioLocales = arrayListOf<Locale>()
    private val knownSubtitleLocales = arrayListOf<Locale>()

    override fun onPlaybackState(state: PlaybackState) {
        if (!optionsDirty || state != PlaybackState.READY) {
            return
        }

        // Cleared before querying, so later READY states for the same video do not query again.
        optionsDirty = false

        val audioLocales = mediaOptions.availableAudio()
        val subtitleLocales = mediaOptions.availableSubtitles()

        // Notify when the set of locales changed, or whenever it is empty
        if (audioLocales.size != knownAudioLocales.size || !audioLocales.containsAll(knownAudioLocales) || audioLocales.isEmpty()) {
            // Reached for example when known is [en, fr] and the new list is [en]; [fr, en] would
            // not get here, since its size and contents match.
            audioChangeListener?.onAvailableAudioChangeListener(audioLocales)
            knownAudioLocales.clear()
            knownAudioLocales.addAll(audioLocales)
        }

        // Same rule as audio; an empty subtitle list is reported again on every video because the
        // empty check skips the comparison.
        if (subtitleLocales.size != knownSubtitleLocales.size || !subtitleLocales.containsAll(knownSubtitleLocales) || (subtitleLocales.isEmpty())) {
            subtitlesChangeListener?.onAvailableSubtitlesChangeListener(subtitleLocales)
            knownSubtitleLocales.clear()
            knownSubtitleLocales.addAll(subtitleLocales)
        }
    }

    /**
     * Only sets the flag; the query waits for the next READY state, and the item is not used.
     */
    override fun onVideoChanged(item: PlayerItem?) {
        optionsDirty = true
    }
}
