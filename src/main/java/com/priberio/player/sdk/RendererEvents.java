/*
 * Static hooks for renderer size and enable events; each accepts the listener and its arguments
 * and calls nothing.
 */
package com.priberio.player.sdk;

import com.yandex.mobile.ads.impl.ix1;

public final class RendererEvents {
    public static void onRendererSizeChanged(ix1 listener, int i, int i2) {
    }

    public static void onRendererEnabled(ix1 listener) {
    }

    public static void onRendererSizeChangedWithRatio(ix1 listener, int i, int i2, int i3, float f) {
    }
}
