/*
 * Singleton f40 whose methods all forward to ViewabilityHelper. Traced through, c calls
 * isViewable, which calls this object's a, which returns isOnScreen's true. So both checks answer
 * true, while a() returns null.
 */
package com.priberio.player.sdk;

import android.view.View;

import com.yandex.mobile.ads.impl.f40;
import com.yandex.mobile.ads.impl.y30;

public final class ViewabilityVerifier implements f40 {
    public static final ViewabilityVerifier INSTANCE = new ViewabilityVerifier();

    private ViewabilityVerifier() {
    }

    @Override
    public f40.a_2 a() {
        return ViewabilityHelper.createViewabilityTracker(this);
    }

    @Override
    public final boolean a(View view, y30 trackingInfo) {
        return ViewabilityHelper.isOnScreen(view, trackingInfo);
    }

    @Override
    public boolean c(View view, y30 trackingInfo) {
        return ViewabilityHelper.isViewable(this, view, trackingInfo);
    }
}
