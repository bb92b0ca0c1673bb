/*
 * restoreKeys takes a DRM object, key bytes and a player id, and does no work with them.
 */
package com.priberio.player.sdk;

import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.ExoMediaDrm;

public final class DrmKeyUtils {
    public static void restoreKeys(ExoMediaDrm exoMediaDrm, byte[] bytes, PlayerId playerId) {
    }
}
