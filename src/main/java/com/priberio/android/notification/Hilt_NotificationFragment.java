/*
 * Injects NotificationFragment's fields through the component held by the fragment itself, cast to
 * NotificationFragment_GeneratedInjector; a fragment that is not such a holder, or a component
 * without that injector type, fails with ClassCastException.
 */
package com.priberio.android.notification;

import com.priberio.core.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * NotificationFragment must extend this class. The component manager comes from BaseFragment; this class only
 * injects NotificationFragment's own component.
 */
public abstract class Hilt_NotificationFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_NotificationFragment() {
    super();
  }

  Hilt_NotificationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Guards against a second injection when inject() is called more than once.
    if (!injected) {
      injected = true;
      ((NotificationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNotificationFragment(UnsafeCasts.<NotificationFragment>unsafeCast(this));
    }
  }
}
