// Stands in for the AppMetrica SDK (com.yandex.metrica), which is not served with reportAppOpen(Intent):
// only the calls the app makes, writing each report to the log instead of sending it.
package com.yandex.metrica;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Map;

public final class YandexMetrica {
  private static final String TAG = "AppMetrica";

  private static YandexMetricaConfig config;

  private YandexMetrica() {
  }

  /**
   * Keeps only the config and ignores the context, which the real SDK needs to start its
   * reporting.
   */
  public static synchronized void activate(Context context, YandexMetricaConfig metricaConfig) {
    config = metricaConfig;
    Log.i(TAG, "activated");
  }

  public static void reportAppOpen(Activity activity) {
    reportAppOpen(activity.getIntent());
  }

  public static void reportAppOpen(Intent intent) {
    if (isActivated()) {
      Log.i(TAG, "app open: " + (intent == null ? null : intent.getDataString()));
    }
  }

  public static void reportEvent(String eventName) {
    if (isActivated()) {
      Log.i(TAG, "event: " + eventName);
    }
  }

  public static void reportEvent(String eventName, Map<String, Object> attributes) {
    if (isActivated()) {
      Log.i(TAG, "event: " + eventName + " " + attributes);
    }
  }

  public static void setUserProfileID(String profileId) {
    if (isActivated()) {
      Log.i(TAG, "user profile id: " + profileId);
    }
  }

  private static synchronized boolean isActivated() {
    return config != null;
  }
}
