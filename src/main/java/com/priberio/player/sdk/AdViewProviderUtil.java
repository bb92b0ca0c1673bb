/*
 * Returns ad cue points for an AdViewProvider as an immutable list, which here is always empty.
 */
package com.priberio.player.sdk;

import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class AdViewProviderUtil {
    public static List getAdCuePoints(AdViewProvider adViewProvider) {
        ImmutableList<?> result = ImmutableList.of();
        return result;
    }
}
