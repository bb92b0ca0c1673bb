/*
 * setPlayerId takes a sink and an optional player id and leaves the sink untouched.
 */
package com.priberio.player.sdk;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.audio.AudioSink;

public final class AudioSinkUtils {
    public static void setPlayerId(AudioSink audioSink, @Nullable PlayerId playerId) {
    }
}
