/*
 * warmUp does nothing itself; loading the class runs a static block that reads the empty session
 * reference.
 */
package com.priberio.player.sdk;

import com.google.android.exoplayer2.drm.DrmSessionManager;

public final class DrmSessionWarmup {
    public static void warmUp() {
    }

    static {
        DrmSessionManager.DrmSessionReference drmSessionReference = DrmSessionManager.DrmSessionReference.EMPTY;
    }
}
