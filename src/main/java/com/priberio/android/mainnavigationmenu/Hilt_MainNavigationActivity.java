/*
 * Base class for MainNavigationActivity that registers a listener in its constructor; the listener
 * injects the activity's fields once a context becomes available. inject overrides the parent's
 * method. It takes the component from the activity, which must itself implement
 * GeneratedComponentManagerHolder or the unchecked cast fails with ClassCastException. It then
 * runs the injector at most once.
 */
package com.priberio.android.mainnavigationmenu;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.priberio.android.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainNavigationActivity extends BaseNavigationDrawerActivity {
  private boolean injected = false;

  Hilt_MainNavigationActivity() {
    super();

    // Registered during construction so that the listener already exists before any
    // context-available callback can fire.
    _initHiltInternal();
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so a later call, for example from the parent, does not
    // inject a second time.
    if (!injected) {
      injected = true;
      ((MainNavigationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMainNavigationActivity(UnsafeCasts.<MainNavigationActivity>unsafeCast(this));
    }
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
