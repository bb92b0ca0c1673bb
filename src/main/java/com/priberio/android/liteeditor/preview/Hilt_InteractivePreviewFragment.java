/*
 * Implements BaseFragment's inject() hook so that InteractivePreviewFragment's fields are filled
 * from the component this instance exposes.
 */
package com.priberio.android.liteeditor.preview;

import com.priberio.core.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * InteractivePreviewFragment must extend this class. The component manager comes from BaseFragment; this class only
 * injects InteractivePreviewFragment's own component.
 */
public abstract class Hilt_InteractivePreviewFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_InteractivePreviewFragment() {
    super();
  }

  Hilt_InteractivePreviewFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag turns every call after the first into a no-op. The casts require this object to
    // implement GeneratedComponentManagerHolder and its component to implement
    // InteractivePreviewFragment_GeneratedInjector, otherwise a ClassCastException is thrown.
    if (!injected) {
      injected = true;
      ((InteractivePreviewFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectInteractivePreviewFragment(UnsafeCasts.<InteractivePreviewFragment>unsafeCast(this));
    }
  }
}
