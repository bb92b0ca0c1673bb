/*
 * Base for LegacyDescriptionAddFragment. Its inject override gets this fragment's component, casts
 * it to LegacyDescriptionAddFragment's entry point and has it assign the subclass's injected
 * fields.
 */
package com.priberio.android.liteeditor.description;

import com.priberio.core.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * LegacyDescriptionAddFragment must extend this class. The component manager comes from BaseFragment; this class only
 * injects LegacyDescriptionAddFragment's own component.
 */
public abstract class Hilt_LegacyDescriptionAddFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_LegacyDescriptionAddFragment() {
    super();
  }

  Hilt_LegacyDescriptionAddFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag is checked and set first, so repeated inject calls leave the already injected
    // fields alone.
    if (!injected) {
      injected = true;
      ((LegacyDescriptionAddFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLegacyDescriptionAddFragment(UnsafeCasts.<LegacyDescriptionAddFragment>unsafeCast(this));
    }
  }
}
