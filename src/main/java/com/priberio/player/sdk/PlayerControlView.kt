/*
 * Keeps a thin time bar in step with the assigned ExoPlayer Player; the bar sits above a subtitle
 * view at the bottom of a vertical LinearLayout. Two paths call updateProgress: a Runnable that
 * reposts itself every 250 ms, and PlayerEventsAdapter's onEvents, which refreshes as soon as the
 * player reports changes. Assigning player moves the adapter between players and starts or cancels
 * the loop; attaching and detaching the view also start and stop it.
 */
package com.priberio.player.sdk

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.ui.SubtitleView
import com.google.android.exoplayer2.video.VideoSize
import com.priberio.player.sdk.android.defaultplayer.view.SimpleTimeBar
import com.priberio.player.sdk.android.utils.dpToPx
import com.priberio.player.sdk.utils.logD
import kotlin.math.roundToInt

/**
 * Has only a Context constructor, so it is built in code; XML inflation needs a Context and
 * AttributeSet constructor.
 */
class PlayerControlView(context: Context) : LinearLayout(context) {

    private val playerListener = PlayerEventsAdapter(this)

    /**
     * The adapter is removed from the previous player before it is added to the new one, so an old
     * player cannot keep updating this view.
     */
    var player: Player? = null
        set(value) {
            field?.removeListener(playerListener)
            field = value
            field?.addListener(playerListener)

            // A player starts the loop with an immediate refresh. Null cancels the pending
            // refresh, and the loop stays stopped until a player is set or the view is attached
            // again.
            if (field != null) {
                updateAndReschedule()
            } else {
                removeCallbacks(updateRunnable)
            }
        }

    /**
     * Kept in a field so removeCallbacks cancels the same instance that postDelayed queued.
     */
    private val updateRunnable = Runnable { runUpdateTask() }

    val subtitlesView = SubtitleView(context)

    val timeBar = SimpleTimeBar(context)

    /**
     * Bottom gravity in vertical orientation stacks the children at the bottom edge in add order:
     * time bar on top, subtitles beneath.
     */
    init {
        gravity = Gravity.BOTTOM
        orientation = VERTICAL

        addView(timeBar)
        addView(subtitlesView)

        // Must follow addView, because updateLayoutParams casts the bar's existing params, and
        // this layout supplies them as LinearLayout.LayoutParams when the bar is added.
        adjustTimeBarLayout()
    }

    private fun runUpdateTask() {
        updateAndReschedule()
    }

    fun adjustTimeBarLayout() {
        timeBar.updateLayoutParams<LayoutParams> {
            width = LayoutParams.MATCH_PARENT
            // roundToInt rounds halves up, so a dpToPx result of 7.5 gives an 8-pixel bar.
            height = context.dpToPx(3).roundToInt()
        }
    }

    // Refreshes the time bar and schedules the next refresh
    fun updateAndReschedule() {
        updateProgress()

        // 250 ms means four refreshes a second. Each run posts the next one, so the chain goes on
        // until removeCallbacks cancels it.
        val delayMs = 250L
        postDelayed(updateRunnable, delayMs)
    }

    fun updateProgress(): Unit? = player?.let { player ->
        if (isAttachedToWindow) {
            val duration = player.duration
            // C.TIME_UNSET means the duration is not known yet, so the bar keeps its previous
            // values.
            if (duration != C.TIME_UNSET) {
                timeBar.setDuration(duration)
                timeBar.setPosition(player.currentPosition)
                timeBar.setBuffered(player.bufferedPosition)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        logD { "onAttachedToWindow" }
        // Restarts the loop even with no player; updateProgress then does nothing, but the
        // Runnable still reposts every 250 ms.
        updateAndReschedule()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        logD { "onDetachedFromWindow" }
        // No refresh stays queued while detached; the next attach restarts the loop.
        removeCallbacks(updateRunnable)
    }

    /**
     * isVisible = false sets View.GONE, so the hidden bar takes no space instead of leaving a gap.
     */
    fun setShowTimeBar(show: Boolean) {
        timeBar.isVisible = show
    }

    /**
     * While registered, the player reaches this view through controlViews; the setter unregisters
     * the adapter when the player changes.
     */
    class PlayerEventsAdapter(val controlViews: PlayerControlView) : Player.Listener {
        /**
         * Every override except onEvents only calls the empty Player.Listener default, so those
         * events change nothing here.
         */
        override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
            super.onAudioAttributesChanged(audioAttributes)
        }

        override fun onAudioSessionIdChanged(audioSessionId: Int) {
            super.onAudioSessionIdChanged(audioSessionId)
        }

        override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
            super.onAvailableCommandsChanged(availableCommands)
        }

        override fun onCues(cues: List<Cue>) {
            super.onCues(cues)
        }

        override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
            super.onDeviceInfoChanged(deviceInfo)
        }

        override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
            super.onDeviceVolumeChanged(volume, muted)
        }

        /**
         * ExoPlayer calls onEvents after a batch of individual callbacks, so one refresh covers
         * them all and a seek shows at once instead of on the next tick.
         */
        override fun onEvents(player: Player, events: Player.Events) {
            super.onEvents(player, events)
            controlViews.updateProgress()
        }

        override fun onIsLoadingChanged(isLoading: Boolean) {
            super.onIsLoadingChanged(isLoading)
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
        }

        override fun onLoadingChanged(isLoading: Boolean) {
            super.onLoadingChanged(isLoading)
        }

        override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
            super.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs)
        }

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            super.onMediaItemTransition(mediaItem, reason)
        }

        override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
            super.onMediaMetadataChanged(mediaMetadata)
        }

        override fun onMetadata(metadata: Metadata) {
            super.onMetadata(metadata)
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            super.onPlayWhenReadyChanged(playWhenReady, reason)
        }

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            super.onPlaybackParametersChanged(playbackParameters)
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
        }

        override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
            super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason)
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
        }

        override fun onPlayerErrorChanged(error: PlaybackException?) {
            super.onPlayerErrorChanged(error)
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            super.onPlayerStateChanged(playWhenReady, playbackState)
        }

        override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
            super.onPlaylistMetadataChanged(mediaMetadata)
        }

        override fun onPositionDiscontinuity(reason: Int) {
            super.onPositionDiscontinuity(reason)
        }

        override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int
        ) {
            super.onPositionDiscontinuity(oldPosition, newPosition, reason)
        }

        override fun onRenderedFirstFrame() {
            super.onRenderedFirstFrame()
        }

        override fun onRepeatModeChanged(repeatMode: Int) {
            super.onRepeatModeChanged(repeatMode)
        }

        override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
            super.onSeekBackIncrementChanged(seekBackIncrementMs)
        }

        override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
            super.onSeekForwardIncrementChanged(seekForwardIncrementMs)
        }


        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
            super.onShuffleModeEnabledChanged(shuffleModeEnabled)
        }

        override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
            super.onSkipSilenceEnabledChanged(skipSilenceEnabled)
        }

        override fun onSurfaceSizeChanged(width: Int, height: Int) {
            super.onSurfaceSizeChanged(width, height)
        }

        /**
         * Duration changes from a new timeline reach the bar through onEvents, not through this
         * override.
         */
        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            super.onTimelineChanged(timeline, reason)
        }

        override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
            super.onTrackSelectionParametersChanged(parameters)
        }

        override fun onTracksChanged(tracks: Tracks) {
            super.onTracksChanged(tracks)
        }


        override fun onVideoSizeChanged(videoSize: VideoSize) {
            super.onVideoSizeChanged(videoSize)
        }

        override fun onVolumeChanged(volume: Float) {
            super.onVolumeChanged(volume)
        }
    }
}
