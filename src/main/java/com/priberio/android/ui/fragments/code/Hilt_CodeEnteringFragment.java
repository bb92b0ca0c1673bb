/*
 * Injects CodeEnteringFragment's fields through the generated component that this fragment exposes
 * as a GeneratedComponentManagerHolder; a flag turns every later inject() call into a no-op.
 */
package com.priberio.android.ui.fragments.code;

import com.priberio.core.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * CodeEnteringFragment must extend this class. The component manager comes from BaseFragment; this class only
 * injects CodeEnteringFragment's own component.
 */
public abstract class Hilt_CodeEnteringFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_CodeEnteringFragment() {
    super();
  }

  Hilt_CodeEnteringFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag is set before the call, so injection happens at most once per instance. The casts
    // require this to be both a component holder and a CodeEnteringFragment.
    if (!injected) {
      injected = true;
      ((CodeEnteringFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCodeEnteringFragment(UnsafeCasts.<CodeEnteringFragment>unsafeCast(this));
    }
  }
}
