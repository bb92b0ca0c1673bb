/*
 * Shared z40 implementation whose b() returns DisplayFlags.getDefaultPixelSize(this), which always
 * returns 0.
 */
package com.priberio.player.sdk;

import com.yandex.mobile.ads.impl.z40;

public final class ZeroMarginProvider implements z40 {
    public static final ZeroMarginProvider INSTANCE = new ZeroMarginProvider();

    private ZeroMarginProvider() {
    }

    @Override
    public int b() {
        return DisplayFlags.getDefaultPixelSize(this);
    }
}
