/*
 * Static viewability logic shared by f40 implementations. isViewable asks the given f40's a(View,
 * y30), isOnScreen reports true for any view, and createViewabilityTracker returns null.
 */
package com.priberio.player.sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.impl.f40;
import com.yandex.mobile.ads.impl.y30;

public final class ViewabilityHelper {
    static {
        // Reads the interface's shared instance so it is initialized together with this class.
        f40 defaultInstance = f40.a;
    }

    @Nullable
    public static f40.a_2 createViewabilityTracker(f40 viewabilityProvider) {
        return null;
    }

    /**
     * Calling back into the checker lets ViewabilityVerifier's c reuse its own a.
     */
    public static boolean isViewable(f40 viewabilityChecker, @NonNull View view, @NonNull y30 trackingInfo) {
        return viewabilityChecker.a(view, trackingInfo);
    }

    public static boolean isOnScreen(View view, y30 trackingInfo) {
        return true;
    }
}
