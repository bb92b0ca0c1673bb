/*
 * Supplies inject for ProfileEditorFragment so its fields are filled through
 * ProfileEditorFragment_GeneratedInjector no more than once per instance.
 */
package com.priberio.android.profile.settings;

import com.priberio.core.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ProfileEditorFragment must extend this class. The component manager comes from BaseFragment; this class only
 * injects ProfileEditorFragment's own component.
 */
public abstract class Hilt_ProfileEditorFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ProfileEditorFragment() {
    super();
  }

  Hilt_ProfileEditorFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The guard is set first, so a repeat call is a no-op and a failed injection is not retried.
    // The casts need this object to be a GeneratedComponentManagerHolder whose component
    // implements that injector, or ClassCastException follows.
    if (!injected) {
      injected = true;
      ((ProfileEditorFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectProfileEditorFragment(UnsafeCasts.<ProfileEditorFragment>unsafeCast(this));
    }
  }
}
