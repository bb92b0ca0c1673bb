/*
 * Static hooks that mirror video renderer listener callbacks for the surface, decoder lifecycle,
 * size, dropped frames and input format. Every method has an empty body, so the listener passed in
 * is never called and no argument is read or stored.
 */
package com.priberio.player.sdk;

import android.view.Surface;

import androidx.annotation.Nullable;

import com.yandex.mobile.ads.exo.Format;
import com.yandex.mobile.ads.impl.nm;
import com.yandex.mobile.ads.impl.zx1;

public final class VideoRendererEvents {
    public static void onSurfaceChanged(zx1 listener, @Nullable Surface surface) {
    }

    public static void onDecoderInitialized(zx1 listener, String str, long j, long j2) {
    }

    public static void onVideoSizeChanged(zx1 listener, int i, int i2, int i3, float f) {
    }

    public static void onDroppedFrames(zx1 listener, int i, long j) {
    }

    public static void onInputFormatChanged(zx1 listener, Format format) {
    }

    public static void onDecoderEnabled(zx1 listener, nm counters) {
    }

    public static void onDecoderDisabled(zx1 listener, nm counters) {
    }
}
