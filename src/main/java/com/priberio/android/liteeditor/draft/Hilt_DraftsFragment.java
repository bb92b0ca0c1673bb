/*
 * Base for DraftsFragment. Its inject override reads this fragment's component, casts it to
 * DraftsFragment's entry point and has it fill the subclass's injected fields.
 */
package com.priberio.android.liteeditor.draft;

import com.priberio.core.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * DraftsFragment must extend this class. The component manager comes from BaseFragment; this class only
 * injects DraftsFragment's own component.
 */
public abstract class Hilt_DraftsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_DraftsFragment() {
    super();
  }

  Hilt_DraftsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag makes inject run its body only once per instance; later calls change nothing.
    if (!injected) {
      injected = true;
      ((DraftsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDraftsFragment(UnsafeCasts.<DraftsFragment>unsafeCast(this));
    }
  }
}
