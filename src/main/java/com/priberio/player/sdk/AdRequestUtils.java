/*
 * Static helpers over a request object. setRequestConfig passes the config's d() result and the
 * flag to request.a, getDefaultSettings returns ja0.a whatever request is given, and both setters
 * do nothing.
 */
package com.priberio.player.sdk;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.impl.e50;
import com.yandex.mobile.ads.impl.ja0;
import com.yandex.mobile.ads.impl.q20;

public final class AdRequestUtils {
    public static void setUserAgent(e50 request, @NonNull String str) {
    }

    public static void setHeader(e50 request, @NonNull String str) {
    }

    public static void setRequestConfig(e50 request, @NonNull q20 config, boolean z) {
        request.a(config.d(), z);
    }

    @NonNull
    public static ja0 getDefaultSettings(e50 request) {
        return ja0.a;
    }
}
