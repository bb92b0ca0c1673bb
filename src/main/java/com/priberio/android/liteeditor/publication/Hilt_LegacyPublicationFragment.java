/*
 * Implements BaseFragment's inject() hook to fill LegacyPublicationFragment's fields from the
 * component this object exposes.
 */
package com.priberio.android.liteeditor.publication;

import com.priberio.core.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * LegacyPublicationFragment must extend this class. The component manager comes from BaseFragment; this class only
 * injects LegacyPublicationFragment's own component.
 */
public abstract class Hilt_LegacyPublicationFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_LegacyPublicationFragment() {
    super();
  }

  Hilt_LegacyPublicationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag makes repeat calls return without injecting again. The casts throw
      // ClassCastException unless this object is a GeneratedComponentManagerHolder and its
      // component a LegacyPublicationFragment_GeneratedInjector.
      injected = true;
      ((LegacyPublicationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLegacyPublicationFragment(UnsafeCasts.<LegacyPublicationFragment>unsafeCast(this));
    }
  }
}
