/*
 * Base class for CaptionsFragment that overrides inject to fill its fields from its fragment
 * component, cast to CaptionsFragment_GeneratedInjector.
 */
package com.priberio.android.captions;

import com.priberio.core.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * CaptionsFragment must extend this class. The component manager comes from BaseFragment; this class only
 * injects CaptionsFragment's own component.
 */
public abstract class Hilt_CaptionsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_CaptionsFragment() {
    super();
  }

  Hilt_CaptionsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The cast to CaptionsFragment_GeneratedInjector holds only when the component includes that
   * entry point; otherwise it throws ClassCastException. The flag keeps repeated calls from
   * injecting twice.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CaptionsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCaptionsFragment(UnsafeCasts.<CaptionsFragment>unsafeCast(this));
    }
  }
}
