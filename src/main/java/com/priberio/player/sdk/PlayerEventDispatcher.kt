/*
 * Turns ExoPlayer's Player.Listener callbacks into calls on four SDK listeners. Only the playback
 * state, error and position discontinuity callbacks do work; every other override just calls the
 * interface default. The current PlayerItem is read from the tag in the local configuration of the
 * player's current media item. Item indices and tags come from the player given to the
 * constructor, not from any callback argument. Between discontinuities, lastMediaItemIndex is kept
 * so the dispatcher can tell when a different queue item has started.
 */
package com.priberio.player.sdk

import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.ExoPlayer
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
import com.google.android.exoplayer2.video.VideoSize
import com.priberio.player.sdk.player.base.listener.PlaybackStateListener
import com.priberio.player.sdk.player.base.listener.PlayerErrorListener
import com.priberio.player.sdk.player.base.listener.VideoChangedListener
import com.priberio.player.sdk.player.base.listener.VideoInQueueEndedListener
import com.priberio.player.sdk.player.base.model.PlayerItem
import com.priberio.player.sdk.utils.logD
import com.priberio.player.sdk.utils.logW

/**
 * Each instance keeps index state across calls, so it follows the index history of the one player
 * it was built with.
 */
class PlayerEventDispatcher(
    private val player: ExoPlayer,
    private val playbackStateListener: PlaybackStateListener,
    private val videoChangedListener: VideoChangedListener,
    private val videoInQueueEndedListener: VideoInQueueEndedListener,
    private val playerErrorListener: PlayerErrorListener
) : Player.Listener {

    /**
     * -1 means no discontinuity has been seen yet, so the first one compares against the item
     * index of its old position.
     */
    private var lastMediaItemIndex = -1

    /**
     * Overrides like this one that only call super keep the Player.Listener default and report
     * nothing to the SDK listeners.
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

    override fun onCues(cues: MutableList<Cue>) {
        super.onCues(cues)
    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
        super.onDeviceInfoChanged(deviceInfo)
    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
        super.onDeviceVolumeChanged(volume, muted)
    }

    override fun onEvents(player: Player, events: Player.Events) {
        super.onEvents(player, events)
    }

    @Suppress("DEPRECATION")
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
        logD { "onPlayerStateChanged: playbackState = $playbackState; currentTag = $currentPlayerItem" }

        // When the current item has no PlayerItem tag, no state is reported, and ENDED does not
        // reach the queue-ended listener either.
        val item = currentPlayerItem ?: return
        // IDLE, READY and ENDED map one to one; any other value falls to BUFFERING, which in
        // ExoPlayer is STATE_BUFFERING.
        playbackStateListener.onPlaybackState(
            when (playbackState) {
                ExoPlayer.STATE_IDLE -> PlaybackStateListener.PlaybackState.IDLE
                ExoPlayer.STATE_READY -> PlaybackStateListener.PlaybackState.READY
                ExoPlayer.STATE_ENDED -> PlaybackStateListener.PlaybackState.ENDED
                else -> PlaybackStateListener.PlaybackState.BUFFERING
            }
        )

        // The state is reported before this check, so listeners receive ENDED before
        // onVideoInQueueEnded for the same item.
        if (playbackState == Player.STATE_ENDED) {
            videoInQueueEndedListener.onVideoInQueueEnded(item)
        }
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
        super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason)
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        // The error is passed on unchanged, while onPlayerErrorChanged, which also fires when the
        // error is cleared to null, forwards nothing.
        playerErrorListener.onPlayerError(error)
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
        super.onPlayerErrorChanged(error)
    }

    @Suppress("DEPRECATION")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
    }

    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
        super.onPlaylistMetadataChanged(mediaMetadata)
    }

    @Suppress("DEPRECATION")
    override fun onPositionDiscontinuity(reason: Int) {
        super.onPositionDiscontinuity(reason)
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        logD {
            "onPositionDiscontinuity: reason = $reason; lastMediaItemIndex = $lastMediaItemIndex" +
                " currentMediaItemIndex(latestMediaItemIndex) = ${player.currentMediaItemIndex}" +
                " currentTag = $currentPlayerItem"
        }

        // The index is read from the player after the jump rather than from newPosition.
        val currentIndex = player.currentMediaItemIndex
        // On the first call the stored index is still -1, so the old position's item is used: with
        // oldPosition index 2 and current index 3, previousIndex is 2 and a change is reported.
        val previousIndex = if (lastMediaItemIndex >= 0) lastMediaItemIndex else oldPosition.mediaItemIndex
        // Example: index 0 to 1 reports a change, and a seek inside item 1 keeps index 1 and
        // reports nothing.
        if (currentIndex != previousIndex) {
            // Index changed, a new video played.
            videoChangedListener.onVideoChanged(currentPlayerItem)
        }

        // This is stored after every discontinuity, including those with no index change, so the
        // next call compares against the latest index.
        lastMediaItemIndex = currentIndex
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

    private val currentPlayerItem: PlayerItem?
        get() {
            return try {
                // Casting null to the non-null PlayerItem throws. A missing media item,
                // configuration or tag, or a tag of another type, therefore ends in the catch,
                // which logs a warning and yields null.
                player.currentMediaItem?.localConfiguration?.tag as PlayerItem
            } catch (e: Exception) {
                logW { "getCurrentPlayerItem: error $e" }
                null
            }
        }
}
