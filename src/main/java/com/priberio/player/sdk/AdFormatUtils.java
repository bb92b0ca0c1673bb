/*
 * applyFormat accepts a callback and does no work with it.
 */
package com.priberio.player.sdk;

import com.yandex.mobile.ads.impl.sd;

public final class AdFormatUtils {
    public static void applyFormat(sd.f callback) {
    }
}
