/*
 * Implements BaseFragment's inject for ProfileSettingsFragment, performing its field injection
 * once per instance.
 */
package com.priberio.android.profile.settings;

import com.priberio.core.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ProfileSettingsFragment must extend this class. The component manager comes from BaseFragment; this class only
 * injects ProfileSettingsFragment's own component.
 */
public abstract class Hilt_ProfileSettingsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ProfileSettingsFragment() {
    super();
  }

  Hilt_ProfileSettingsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // injected turns true before the injector runs, so repeat calls are skipped even after a
    // throw. Casting fails with ClassCastException unless this object is a
    // GeneratedComponentManagerHolder whose component implements
    // ProfileSettingsFragment_GeneratedInjector.
    if (!injected) {
      injected = true;
      ((ProfileSettingsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectProfileSettingsFragment(UnsafeCasts.<ProfileSettingsFragment>unsafeCast(this));
    }
  }
}
