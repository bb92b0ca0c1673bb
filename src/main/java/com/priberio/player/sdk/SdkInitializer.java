/*
 * initialize does nothing; loading the class runs a static block that reads wo.a.
 */
package com.priberio.player.sdk;

import com.yandex.mobile.ads.impl.wo;

public final class SdkInitializer {
    public static void initialize() {
    }

    static {
        wo instance = wo.a;
    }
}
