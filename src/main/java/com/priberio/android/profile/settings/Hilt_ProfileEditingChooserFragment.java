/*
 * Overrides BaseFragment's inject hook to run ProfileEditingChooserFragment's field injection
 * through its entry point, at most once per instance.
 */
package com.priberio.android.profile.settings;

import com.priberio.core.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ProfileEditingChooserFragment must extend this class. The component manager comes from BaseFragment; this class only
 * injects ProfileEditingChooserFragment's own component.
 */
public abstract class Hilt_ProfileEditingChooserFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ProfileEditingChooserFragment() {
    super();
  }

  Hilt_ProfileEditingChooserFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Because the flag flips before injection, later calls return at once even when the first
    // injection threw. The casts throw ClassCastException if this object is not a
    // GeneratedComponentManagerHolder or its component does not implement
    // ProfileEditingChooserFragment_GeneratedInjector.
    if (!injected) {
      injected = true;
      ((ProfileEditingChooserFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectProfileEditingChooserFragment(UnsafeCasts.<ProfileEditingChooserFragment>unsafeCast(this));
    }
  }
}
