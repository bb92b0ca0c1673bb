/*
 * Returns the player's current error straight from ExoPlayer.getPlayerError, or null when no error
 * is set.
 */
package com.priberio.player.sdk;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;

public final class ExoPlayerErrorUtils {
    @Nullable
    public static PlaybackException getPlayerError(ExoPlayer exoPlayer) {
        PlaybackException playerError;
        playerError = exoPlayer.getPlayerError();
        return playerError;
    }
}
