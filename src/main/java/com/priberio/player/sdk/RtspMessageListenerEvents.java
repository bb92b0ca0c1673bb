/*
 * Static hooks for RTSP response errors and channel errors; both take the listener and the
 * exception, and neither calls the listener.
 */
package com.priberio.player.sdk;

import com.google.android.exoplayer2.source.rtsp.RtspMessageChannel;

import java.util.List;

public final class RtspMessageListenerEvents {
    public static void onRtspResponseError(RtspMessageChannel.MessageListener messageListener, List list, Exception exc) {
    }

    public static void onRtspError(RtspMessageChannel.MessageListener messageListener, Exception exc) {
    }
}
