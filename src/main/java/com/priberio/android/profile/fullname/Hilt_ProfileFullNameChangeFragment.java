/*
 * Overrides BaseFragment's inject so that ProfileFullNameChangeFragment's fields are injected once
 * per instance through its own entry point.
 */
package com.priberio.android.profile.fullname;

import com.priberio.core.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ProfileFullNameChangeFragment must extend this class. The component manager comes from BaseFragment; this class only
 * injects ProfileFullNameChangeFragment's own component.
 */
public abstract class Hilt_ProfileFullNameChangeFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ProfileFullNameChangeFragment() {
    super();
  }

  Hilt_ProfileFullNameChangeFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Setting the flag first makes repeat calls no-ops, including after a failed attempt. Both
    // casts fail with ClassCastException if this object is not a GeneratedComponentManagerHolder
    // or its component lacks ProfileFullNameChangeFragment_GeneratedInjector.
    if (!injected) {
      injected = true;
      ((ProfileFullNameChangeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectProfileFullNameChangeFragment(UnsafeCasts.<ProfileFullNameChangeFragment>unsafeCast(this));
    }
  }
}
