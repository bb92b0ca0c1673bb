/*
 * Injects SearchFragment's fields using the component obtained by casting this object to
 * GeneratedComponentManagerHolder. The injected flag keeps it to one run per instance, and the
 * cast throws ClassCastException if that interface is not implemented.
 */
package com.priberio.android.search;

import com.priberio.core.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * SearchFragment must extend this class. The component manager comes from BaseFragment; this class only
 * injects SearchFragment's own component.
 */
public abstract class Hilt_SearchFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SearchFragment() {
    super();
  }

  Hilt_SearchFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SearchFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSearchFragment(UnsafeCasts.<SearchFragment>unsafeCast(this));
    }
  }
}
