/*
 * Injects WebsiteEditingFragment's fields through the component returned by generatedComponent()
 * after casting this object to GeneratedComponentManagerHolder. The injected flag limits this to
 * one run per instance, and the cast throws ClassCastException if the interface is absent.
 */
package com.priberio.android.profile.settings.website;

import com.priberio.core.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * WebsiteEditingFragment must extend this class. The component manager comes from BaseFragment; this class only
 * injects WebsiteEditingFragment's own component.
 */
public abstract class Hilt_WebsiteEditingFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_WebsiteEditingFragment() {
    super();
  }

  Hilt_WebsiteEditingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WebsiteEditingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWebsiteEditingFragment(UnsafeCasts.<WebsiteEditingFragment>unsafeCast(this));
    }
  }
}
