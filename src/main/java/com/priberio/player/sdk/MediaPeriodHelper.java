/*
 * emptyTrackGroups ignores both arguments and always returns the immutable empty list.
 */
package com.priberio.player.sdk;

import com.google.android.exoplayer2.source.MediaPeriod;

import java.util.Collections;
import java.util.List;

public final class MediaPeriodHelper {
    public static List emptyTrackGroups(MediaPeriod mediaPeriod, List list) {
        return Collections.emptyList();
    }
}
