/*
 * Static hook that accepts an exo.trackselection.d instance.
 */
package com.priberio.player.sdk;

public final class TrackSelectionUtil {
    public static void onTrackSelectionChanged(com.yandex.mobile.ads.exo.trackselection.d trackSelection) {
    }
}
