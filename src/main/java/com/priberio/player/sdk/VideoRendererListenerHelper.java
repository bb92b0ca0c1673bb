/*
 * Static hooks mirroring ExoPlayer VideoRendererEventListener callbacks, each taking the listener
 * first. All bodies are empty, so the listener is never invoked and dropped frames, size changes,
 * decoder lifecycle events and errors go nowhere.
 */
package com.priberio.player.sdk;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;

public final class VideoRendererListenerHelper {
    /**
     * i is the dropped-frame count and j the elapsed milliseconds over which they were counted;
     * neither is read.
     */
    public static void onDroppedFrames(VideoRendererEventListener videoRendererEventListener, int i, long j) {
    }

    @Deprecated
    public static void onVideoInputFormatChangedLegacy(VideoRendererEventListener videoRendererEventListener, Format format) {
    }

    /**
     * obj is the output the frame was rendered to and j the render time in milliseconds; both are
     * ignored.
     */
    public static void onRenderedFirstFrame(VideoRendererEventListener videoRendererEventListener, Object obj, long j) {
    }

    public static void onVideoDisabled(VideoRendererEventListener videoRendererEventListener, DecoderCounters decoderCounters) {
    }

    public static void onVideoEnabled(VideoRendererEventListener videoRendererEventListener, DecoderCounters decoderCounters) {
    }

    /**
     * The exception is dropped here; it is not rethrown or logged.
     */
    public static void onVideoError(VideoRendererEventListener videoRendererEventListener, Exception exc) {
    }

    public static void onVideoSizeChanged(VideoRendererEventListener videoRendererEventListener, VideoSize videoSize) {
    }

    /**
     * str names the decoder; j and j2 are its initialization timestamp and initialization duration
     * in milliseconds.
     */
    public static void onVideoDecoderInitialized(VideoRendererEventListener videoRendererEventListener, String str, long j, long j2) {
    }

    /**
     * str names the released decoder; it is ignored.
     */
    public static void onVideoDecoderReleased(VideoRendererEventListener videoRendererEventListener, String str) {
    }

    /**
     * j is a total frame-processing offset in microseconds and i the number of frames it covers.
     */
    public static void onVideoFrameProcessingOffset(VideoRendererEventListener videoRendererEventListener, long j, int i) {
    }

    /**
     * Accepts a null reuse evaluation, as the annotation allows; the format is not read either.
     */
    public static void onVideoInputFormatChanged(VideoRendererEventListener videoRendererEventListener, Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {
    }
}
