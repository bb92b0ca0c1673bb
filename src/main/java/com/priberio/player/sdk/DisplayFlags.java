/*
 * The static initializer reads z40.a, which loads z40. getDefaultPixelSize always returns 0 and
 * isEnabled always returns true.
 */
package com.priberio.player.sdk;

import androidx.annotation.Px;

import com.yandex.mobile.ads.impl.z40;

public final class DisplayFlags {
    static {
        z40 provider = z40.a;
    }

    @Px
    public static int getDefaultPixelSize(z40 provider) {
        return 0;
    }

    public static boolean isEnabled() {
        return true;
    }
}
