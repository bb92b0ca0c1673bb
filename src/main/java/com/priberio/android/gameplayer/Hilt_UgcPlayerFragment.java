/*
 * Base class for UgcPlayerFragment. Its inject override takes the component held by this fragment,
 * casts it to UgcPlayerFragment's entry point and has it fill the subclass's injected fields.
 */
package com.priberio.android.gameplayer;

import com.priberio.core.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * UgcPlayerFragment must extend this class. The component manager comes from BaseFragment; this class only
 * injects UgcPlayerFragment's own component.
 */
public abstract class Hilt_UgcPlayerFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_UgcPlayerFragment() {
    super();
  }

  Hilt_UgcPlayerFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag turns repeated calls into no-ops, so fields are set at most once per instance.
    if (!injected) {
      injected = true;
      ((UgcPlayerFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUgcPlayerFragment(UnsafeCasts.<UgcPlayerFragment>unsafeCast(this));
    }
  }
}
