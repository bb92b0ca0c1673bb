/*
 * Implements BaseFragment's inject() hook to fill PublicationFragment's fields from the component
 * this object exposes.
 */
package com.priberio.android.liteeditor.publication;

import com.priberio.core.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * PublicationFragment must extend this class. The component manager comes from BaseFragment; this class only
 * injects PublicationFragment's own component.
 */
public abstract class Hilt_PublicationFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_PublicationFragment() {
    super();
  }

  Hilt_PublicationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a second call skips the injection. The casts fail with
      // ClassCastException unless this is a GeneratedComponentManagerHolder whose component is a
      // PublicationFragment_GeneratedInjector.
      injected = true;
      ((PublicationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPublicationFragment(UnsafeCasts.<PublicationFragment>unsafeCast(this));
    }
  }
}
