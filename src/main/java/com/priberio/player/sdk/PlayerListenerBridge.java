/*
 * Static counterparts to ExoPlayer Player.Listener callbacks, each taking the listener first and
 * then the event's own arguments. Every body is empty: the listener is never invoked and no state
 * is read or kept, so calling these in any order, or repeatedly, has no effect. Methods marked
 * @Deprecated mirror older callback shapes, such as play-when-ready and state in one call, or
 * tracks paired with a TrackSelectionArray.
 */
package com.priberio.player.sdk;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

public final class PlayerListenerBridge {
    public static void onAudioAttributesChanged(Player.Listener listener, AudioAttributes audioAttributes) {
    }

    public static void onAvailableCommandsChanged(Player.Listener listener, Player.Commands commands) {
    }

    public static void onCuesChanged(Player.Listener listener, List list) {
    }

    public static void onDeviceInfoChanged(Player.Listener listener, DeviceInfo deviceInfo) {
    }

    /**
     * i carries the device volume and z the muted flag, as in the ExoPlayer callback; neither is
     * read.
     */
    public static void onDeviceVolumeChanged(Player.Listener listener, int i, boolean z) {
    }

    /**
     * Receives the player and the batched Events set for one round of changes; nothing is
     * inspected.
     */
    public static void onEvents(Player.Listener listener, Player player, Player.Events events) {
    }

    public static void onIsPlayingChanged(Player.Listener listener, boolean z) {
    }

    /**
     * j is a position in milliseconds; it is ignored.
     */
    public static void onMaxSeekToPreviousPositionChanged(Player.Listener listener, long j) {
    }

    public static void onMediaMetadataChanged(Player.Listener listener, MediaMetadata mediaMetadata) {
    }

    public static void onMetadata(Player.Listener listener, Metadata metadata) {
    }

    public static void onPlaybackParametersChanged(Player.Listener listener, PlaybackParameters playbackParameters) {
    }

    public static void onPlaybackSuppressionReasonChanged(Player.Listener listener, int i) {
    }

    /**
     * Accepts null, which Player.Listener uses when a previous error is cleared.
     */
    public static void onPlayerErrorChanged(Player.Listener listener, @Nullable PlaybackException playbackException) {
    }

    public static void onPlaylistMetadataChanged(Player.Listener listener, MediaMetadata mediaMetadata) {
    }

    /**
     * Takes the old and new position plus the int discontinuity reason; none of them is read.
     */
    public static void onPositionDiscontinuity(Player.Listener listener, Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
    }

    public static void onRenderedFirstFrame(Player.Listener listener) {
    }

    public static void onTrackSelectionParametersChanged(Player.Listener listener, TrackSelectionParameters trackSelectionParameters) {
    }


    public static void onVolumeChanged(Player.Listener listener, float f) {
    }

    @Deprecated
    public static void onIsLoadingChangedLegacy(Player.Listener listener, boolean z) {
    }

    /**
     * Legacy shape that reports play-when-ready (z) and playback state (i) together in one call.
     */
    @Deprecated
    public static void onPlayerStateChangedLegacy(Player.Listener listener, boolean z, int i) {
    }

    @Deprecated
    public static void onPositionDiscontinuityLegacy(Player.Listener listener, int i) {
    }

    /**
     * Legacy track callback that pairs track groups with a TrackSelectionArray; both are ignored.
     */
    @Deprecated
    public static void onTracksChangedLegacy(Player.Listener listener, TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {
    }

    public static void onLoadingChanged(Player.Listener listener, boolean z) {
    }

    public static void onPlayWhenReadyChanged(Player.Listener listener, boolean z, int i) {
    }

    public static void onPlaybackStateChanged(Player.Listener listener, int i) {
    }

    public static void onRepeatModeChanged(Player.Listener listener, int i) {
    }

    public static void onShuffleModeEnabledChanged(Player.Listener listener, boolean z) {
    }

    /**
     * mediaItem may be null, as the annotation allows; the int is the transition reason.
     */
    public static void onMediaItemTransition(Player.Listener listener, @Nullable MediaItem mediaItem, int i) {
    }

    public static void onPlayerError(Player.Listener listener, PlaybackException playbackException) {
    }

    @Deprecated
    public static void onPlayerStateReset(Player.Listener listener) {
    }

    /**
     * j is the seek-back increment in milliseconds; it is ignored.
     */
    public static void onSeekBackIncrementChanged(Player.Listener listener, long j) {
    }

    public static void onSkipSilenceEnabledChanged(Player.Listener listener, boolean z) {
    }

    public static void onSurfaceSizeChanged(Player.Listener listener, int i) {
    }

    /**
     * i is the timeline change reason; the timeline itself is not read.
     */
    public static void onTimelineChanged(Player.Listener listener, Timeline timeline, int i) {
    }

    public static void onVideoSizeChanged(Player.Listener listener, VideoSize videoSize) {
    }

    public static void onPlaybackSizeChanged(Player.Listener listener, int i, int i2) {
    }

    /**
     * j is the seek-forward increment in milliseconds; it is ignored.
     */
    public static void onSeekForwardIncrementChanged(Player.Listener listener, long j) {
    }
}
