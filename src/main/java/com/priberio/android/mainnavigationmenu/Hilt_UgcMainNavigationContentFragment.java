/*
 * Implements BaseFragment's inject() hook to fill UgcMainNavigationContentFragment's fields from
 * the component this instance exposes.
 */
package com.priberio.android.mainnavigationmenu;

import com.priberio.core.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * UgcMainNavigationContentFragment must extend this class. The component manager comes from BaseFragment; this class only
 * injects UgcMainNavigationContentFragment's own component.
 */
public abstract class Hilt_UgcMainNavigationContentFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_UgcMainNavigationContentFragment() {
    super();
  }

  Hilt_UgcMainNavigationContentFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag makes each call after the first return without injecting. The casts throw
      // ClassCastException unless this is a GeneratedComponentManagerHolder whose component
      // implements UgcMainNavigationContentFragment_GeneratedInjector.
      injected = true;
      ((UgcMainNavigationContentFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUgcMainNavigationContentFragment(UnsafeCasts.<UgcMainNavigationContentFragment>unsafeCast(this));
    }
  }
}
