/*
 * Reports every rp0 feature as disabled, whatever argument is passed.
 */
package com.priberio.player.sdk;

import com.yandex.mobile.ads.impl.rp0;

public final class FeatureFlagHelper {
    public static boolean isFeatureEnabled(rp0 feature) {
        return false;
    }
}
