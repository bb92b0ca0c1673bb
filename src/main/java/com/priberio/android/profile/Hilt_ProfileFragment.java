/*
 * Injects ProfileFragment's members: the component from the fragment's
 * GeneratedComponentManagerHolder is cast to ProfileFragment_GeneratedInjector and handed the
 * fragment.
 */
package com.priberio.android.profile;

import com.priberio.core.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ProfileFragment must extend this class. The component manager comes from BaseFragment; this class only
 * injects ProfileFragment's own component.
 */
public abstract class Hilt_ProfileFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ProfileFragment() {
    super();
  }

  Hilt_ProfileFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // There is one injection per instance; the flag flips before the call, so repeated or
    // re-entrant calls skip it.
    if (!injected) {
      injected = true;
      ((ProfileFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectProfileFragment(UnsafeCasts.<ProfileFragment>unsafeCast(this));
    }
  }
}
