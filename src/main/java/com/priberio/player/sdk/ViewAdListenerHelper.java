/*
 * Static hooks for view visibility on an f40.a_2 listener. The forms that take a view and info
 * call b() when hidden and a() when visible, without reading the view or info. The deprecated
 * no-argument forms do nothing.
 */
package com.priberio.player.sdk;

import android.view.View;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.impl.f40;
import com.yandex.mobile.ads.impl.y30;

public final class ViewAdListenerHelper {
    @Deprecated
    public static void onViewHiddenLegacy(f40.a_2 listener) {
    }

    @Deprecated
    public static void onViewVisibleLegacy(f40.a_2 listener) {
    }

    public static void onViewHidden(f40.a_2 listener, @NonNull View view, @NonNull y30 info) {
        listener.b();
    }

    public static void onViewVisible(f40.a_2 listener, @NonNull View view, @NonNull y30 info) {
        listener.a();
    }
}
