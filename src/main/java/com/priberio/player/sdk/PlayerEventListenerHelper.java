/*
 * Static hooks for player events on a p71.a_2 listener, covering play state, metadata, errors,
 * repeat mode, tracks, loading, playback state and seeks. Each hook returns without calling the
 * listener.
 */
package com.priberio.player.sdk;

import com.yandex.mobile.ads.exo.source.TrackGroupArray;
import com.yandex.mobile.ads.impl.j90;
import com.yandex.mobile.ads.impl.m71;
import com.yandex.mobile.ads.impl.p71;
import com.yandex.mobile.ads.impl.wn1;
import com.yandex.mobile.ads.impl.yo1;

public final class PlayerEventListenerHelper {
    public static void onIsPlayingChanged(p71.a_2 listener, boolean z) {
    }

    public static void onMetadataChanged(p71.a_2 listener, j90 metadata) {
    }

    public static void onPlayWhenReadyChanged(p71.a_2 listener, boolean z, int i) {
    }

    public static void onPlayerError(p71.a_2 listener, m71 error) {
    }

    public static void onRepeatModeChanged(p71.a_2 listener, int i) {
    }

    public static void onTracksChanged(p71.a_2 listener, TrackGroupArray trackGroupArray, yo1 selections) {
    }

    public static void onLoadingChanged(p71.a_2 listener, boolean z) {
    }

    public static void onPlaybackStateChanged(p71.a_2 listener, int i) {
    }

    public static void onSeekProcessed(p71.a_2 listener) {
    }

    /**
     * Only when c() on the timeline returns 1 does this call a(0, new wn1.c(), 0L) and read field
     * c of the result. The value stays in a local, and nothing is returned, passed on or stored.
     */
    public static void onSingleWindowTimeline(p71.a_2 listener, wn1 timeline, int i) {
        if (timeline.c() == 1) {
            Object obj = timeline.a(0, new wn1.c(), 0L).c;
        }
    }
}
