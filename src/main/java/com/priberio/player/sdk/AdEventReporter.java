/*
 * Static bridge from ad events to an ep listener, where each method takes the listener and a kp.
 * Four methods call the listener: reportAdEventWithUrl calls its a, reportAdImpression its c,
 * reportAdPressed its b and reportAdDismissed its d. The last three pass the view and the vp
 * extras on unchanged.
 */
package com.priberio.player.sdk;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.impl.ep;
import com.yandex.mobile.ads.impl.fv;
import com.yandex.mobile.ads.impl.ga0;
import com.yandex.mobile.ads.impl.gz;
import com.yandex.mobile.ads.impl.kp;
import com.yandex.mobile.ads.impl.n50;
import com.yandex.mobile.ads.impl.vp;

public final class AdEventReporter {
    /**
     * Resolves an optional Uri before notifying. When the extras' f field is null, the listener
     * gets a null Uri; otherwise it gets whatever that provider's a returns for adInfo.b().
     * eventExtras must not be null, since f is read from it without a check.
     */
    public static void reportAdEventWithUrl(ep adEventListener, kp adInfo, int eventId, @Nullable String description, vp eventExtras) {
        ga0<Uri> uriProvider = eventExtras.f;
        Uri uri = null;
        if (uriProvider != null) {
            uri = uriProvider.a(adInfo.b());
        }
        // The listener is called even when no Uri was resolved, so its a must accept a null Uri.
        adEventListener.a(adInfo, eventId, description, uri);
    }

    public static void reportAdShown(ep adEventListener, kp adInfo) {
    }

    public static void reportAdError(ep adEventListener, kp adInfo, int errorCode) {
    }

    public static void reportAdClicked(ep adEventListener, @NonNull kp adInfo, int delta, @NonNull vp eventExtras) {
    }

    @Deprecated
    public static void reportAdLegacyClick(ep adEventListener, kp adInfo, int delta, @Nullable String eventId, @Nullable Uri uri) {
    }

    public static void reportAdViewBound(ep adEventListener, kp adInfo, View view, n50 viewBinder) {
    }

    public static void reportAdLoaded(ep adEventListener, kp adInfo, View view, vp eventExtras) {
    }

    public static void reportAdToggled(ep adEventListener, kp adInfo, View view, vp eventExtras, Boolean isProviderTriggered) {
    }

    public static void reportAdImpression(ep adEventListener, kp adInfo, View adView, vp eventExtras, String delta) {
        adEventListener.c(adInfo, adView, eventExtras);
    }

    public static void reportAdVolume(ep adEventListener, kp adInfo, View adView, @Nullable Float delta) {
    }

    public static void reportAdSizeChanged(ep adEventListener, kp adInfo, fv delta, int eventId, int width, String height) {
    }

    public static void reportAdFailed(ep adEventListener, kp adInfo, gz delta, int eventId, String height) {
    }

    public static void reportAdPaused(ep adEventListener, kp adInfo) {
    }

    public static void reportAdResumed(ep adEventListener, kp adInfo, View adView, vp eventExtras) {
    }

    public static void reportAdPressed(ep adEventListener, kp adInfo, View adView, vp eventExtras, String height) {
        adEventListener.b(adInfo, adView, eventExtras);
    }

    public static void reportAdHidden(ep adEventListener, kp adInfo, View adView, vp eventExtras) {
    }

    public static void reportAdDismissed(ep adEventListener, kp adInfo, View adView, vp eventExtras, String height) {
        adEventListener.d(adInfo, adView, eventExtras);
    }

    public static void reportAdCompleted(ep adEventListener, kp adInfo, View adView, vp eventExtras) {
    }
}
