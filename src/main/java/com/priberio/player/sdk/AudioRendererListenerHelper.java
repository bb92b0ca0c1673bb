/*
 * Static callback hooks that take a kb listener plus audio format, session id, underrun, decoder
 * or enable/disable data. Every method returns at once without calling the listener, so these
 * events stop here.
 */
package com.priberio.player.sdk;

import com.yandex.mobile.ads.exo.Format;
import com.yandex.mobile.ads.impl.kb;
import com.yandex.mobile.ads.impl.nm;

public final class AudioRendererListenerHelper {
    public static void onAudioInputFormatChanged(kb listener, Format format) {
    }

    public static void onAudioSessionIdChanged(kb listener, int i) {
    }

    public static void onAudioUnderrun(kb listener, int i, long j, long j2) {
    }

    public static void onAudioDecoderInitialized(kb listener, String str, long j, long j2) {
    }

    public static void onAudioDisabled(kb listener, nm counters) {
    }

    public static void onAudioEnabled(kb listener, nm counters) {
    }
}
