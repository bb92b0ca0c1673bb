/*
 * Injects SupportFragment's fields through the component reached via the
 * GeneratedComponentManagerHolder cast, at most once per instance. The cast succeeds only if this
 * object implements that interface; otherwise injection throws ClassCastException.
 */
package com.priberio.android.profile.settings.support;

import com.priberio.core.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * SupportFragment must extend this class. The component manager comes from BaseFragment; this class only
 * injects SupportFragment's own component.
 */
public abstract class Hilt_SupportFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SupportFragment() {
    super();
  }

  Hilt_SupportFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SupportFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSupportFragment(UnsafeCasts.<SupportFragment>unsafeCast(this));
    }
  }
}
