/*
 * Static hooks for ExoPlayer ads-loader events (load error, idle, playback-state update and
 * release). Each returns without touching the listener or any other argument, so calling them has
 * no side effect.
 */
package com.priberio.player.sdk;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.upstream.DataSpec;

public final class AdsLoaderListenerHelper {
    public static void onAdLoadError(AdsLoader.EventListener listener, AdsMediaSource.AdLoadException adLoadException, DataSpec dataSpec) {
    }

    public static void onAdLoaderIdle(AdsLoader.EventListener listener) {
    }

    public static void onAdPlaybackStateUpdated(AdsLoader.EventListener listener, AdPlaybackState adPlaybackState) {
    }

    public static void onAdsLoaderReleased(AdsLoader.EventListener listener) {
    }
}
