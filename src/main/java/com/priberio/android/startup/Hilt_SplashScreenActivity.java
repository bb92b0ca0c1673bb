/*
 * Fills the splash activity's fields from its activity component once a context is available. It
 * does this by registering a listener from the constructor that calls inject. The injected flag
 * limits this to one run per instance.
 */
package com.priberio.android.startup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.priberio.android.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SplashScreenActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_SplashScreenActivity() {
    _initHiltInternal();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SplashScreenActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectSplashScreenActivity(UnsafeCasts.<SplashScreenActivity>unsafeCast(this));
    }
  }

  /**
   * Registration happens in the constructor, so the listener is in place before the activity's
   * context becomes available.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
