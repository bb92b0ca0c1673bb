/*
 * Performs field injection for ProContentFragment through the component exposed by the fragment's
 * GeneratedComponentManagerHolder, at most once per instance.
 */
package com.priberio.android.pro;

import com.priberio.core.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ProContentFragment must extend this class. The component manager comes from BaseFragment; this class only
 * injects ProContentFragment's own component.
 */
public abstract class Hilt_ProContentFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ProContentFragment() {
    super();
  }

  /**
   * The layout id is handed straight to BaseFragment's constructor; ProContentFragment uses the
   * no-argument one.
   */
  Hilt_ProContentFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProContentFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectProContentFragment(UnsafeCasts.<ProContentFragment>unsafeCast(this));
    }
  }
}
