/*
 * resolveFactory returns null for any factory passed in, so callers must handle a null result.
 */
package com.priberio.player.sdk;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.rtsp.RtpDataChannel;

public final class RtpDataChannelUtils {
    @Nullable
    public static RtpDataChannel.Factory resolveFactory(RtpDataChannel.Factory factory) {
        return null;
    }
}
