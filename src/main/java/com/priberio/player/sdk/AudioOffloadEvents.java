/*
 * Static hooks for offload listener events; both methods accept the listener and flag but make no
 * call on the listener.
 */
package com.priberio.player.sdk;

import com.google.android.exoplayer2.ExoPlayer;

public final class AudioOffloadEvents {
    public static void onSleepingChanged(ExoPlayer.AudioOffloadListener audioOffloadListener, boolean z) {
    }

    public static void onOffloadPlaybackChanged(ExoPlayer.AudioOffloadListener audioOffloadListener, boolean z) {
    }
}
