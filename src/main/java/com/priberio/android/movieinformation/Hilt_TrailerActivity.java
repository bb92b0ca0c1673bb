/*
 * Runs member injection for TrailerActivity once, as soon as the activity's context becomes
 * available. The constructor registers a listener, the listener calls inject, and inject asks the
 * activity's component for the TrailerActivity entry point.
 */
package com.priberio.android.movieinformation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.priberio.android.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TrailerActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_TrailerActivity() {
    _initHiltInternal();
  }

  @Override
  protected void inject() {
    // The flag turns any repeat call into a no-op, so the fields are set only once per activity.
    if (!injected) {
      injected = true;
      ((TrailerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTrailerActivity(((TrailerActivity) UnsafeCasts.<Object>unsafeCast(this)));
    }
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      });
  }
}
