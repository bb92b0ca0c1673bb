/*
 * Returns Long.MIN_VALUE + 1, ExoPlayer's unset-time constant, whatever meter is passed.
 */
package com.priberio.player.sdk;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public final class BandwidthMeterUtils {
    public static long getUnsetTimeUs(BandwidthMeter bandwidthMeter) {
        return -9223372036854775807L;
    }
}
