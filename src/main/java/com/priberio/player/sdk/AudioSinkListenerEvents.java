/*
 * Static hooks that mirror audio sink listener callbacks for position, error, underrun and reset.
 * Each method has an empty body, so the listener is never called.
 */
package com.priberio.player.sdk;

import com.google.android.exoplayer2.audio.AudioSink;

public final class AudioSinkListenerEvents {
    public static void onPositionAdvancing(AudioSink.Listener listener, long j) {
    }

    public static void onSinkError(AudioSink.Listener listener, Exception exc) {
    }

    public static void onUnderrun(AudioSink.Listener listener, long j) {
    }

    public static void onSinkReset(AudioSink.Listener listener) {
    }
}
