// Stands in for AppsFlyer's optional licence-verification module (com.appsflyer.lvl), which the AppsFlyer
// SDK calls when it logs an event and which no registry here serves. The licence cannot be checked here,
// so every check fails.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {

    /** How a check reports back: the signed licence answer, or why there is none. */
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    private AppsFlyerLVL() {
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("licence verification is not available"));
    }
}
