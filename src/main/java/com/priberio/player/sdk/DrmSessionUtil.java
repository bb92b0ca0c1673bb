/*
 * Static helpers around an exo.drm.d manager. acquireSession returns null for any looper and track
 * type, so callers must handle having no session.
 */
package com.priberio.player.sdk;

import android.os.Looper;

import androidx.annotation.Nullable;

import com.yandex.mobile.ads.impl.i90;

public final class DrmSessionUtil<T extends i90> {
    @Nullable
    public static com.yandex.mobile.ads.exo.drm.c acquireSession(com.yandex.mobile.ads.exo.drm.d drmSessionManager, Looper looper, int trackType) {
        return null;
    }

    public static void prepareSession(com.yandex.mobile.ads.exo.drm.d drmSessionManager) {
    }

    public static void releaseSession(com.yandex.mobile.ads.exo.drm.d drmSessionManager) {
    }
}
