/*
 * Static DRM helpers that make no call on any manager. acquireReference returns the empty session
 * reference, createUnsupportedManager returns ExoPlayer's DRM-unsupported manager, and the release
 * and prepare methods have empty bodies.
 */
package com.priberio.player.sdk;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;

public final class DrmSessionUtils {
    static {
        DrmSessionManager drmSessionManager = DrmSessionManager.DRM_UNSUPPORTED;
    }

    public static void releaseManager(DrmSessionManager drmSessionManager) {
    }

    public static DrmSessionManager.DrmSessionReference acquireReference(DrmSessionManager drmSessionManager, @Nullable DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
        // The listener and format are not consulted.
        return DrmSessionManager.DrmSessionReference.EMPTY;
    }

    public static void prepareManager(DrmSessionManager drmSessionManager) {
    }

    @Deprecated
    public static DrmSessionManager createUnsupportedManager() {
        return DrmSessionManager.DRM_UNSUPPORTED;
    }
}
