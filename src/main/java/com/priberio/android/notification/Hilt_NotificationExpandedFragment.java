/*
 * Runs NotificationExpandedFragment's field injection: the fragment, cast to
 * GeneratedComponentManagerHolder, yields its component, which is cast to the fragment's
 * GeneratedInjector and injects the fragment.
 */
package com.priberio.android.notification;

import com.priberio.core.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * NotificationExpandedFragment must extend this class. The component manager comes from BaseFragment; this class only
 * injects NotificationExpandedFragment's own component.
 */
public abstract class Hilt_NotificationExpandedFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_NotificationExpandedFragment() {
    super();
  }

  Hilt_NotificationExpandedFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Later calls do nothing, and because the flag is set first, an injection that throws is not
    // retried.
    if (!injected) {
      injected = true;
      ((NotificationExpandedFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNotificationExpandedFragment(UnsafeCasts.<NotificationExpandedFragment>unsafeCast(this));
    }
  }
}
