/*
 * Base for LegacyHashtagsAddFragment. inject takes the component this fragment holds, casts it to
 * LegacyHashtagsAddFragment's entry point and asks it to fill the subclass's fields.
 */
package com.priberio.android.liteeditor.description;

import com.priberio.core.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * LegacyHashtagsAddFragment must extend this class. The component manager comes from BaseFragment; this class only
 * injects LegacyHashtagsAddFragment's own component.
 */
public abstract class Hilt_LegacyHashtagsAddFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_LegacyHashtagsAddFragment() {
    super();
  }

  Hilt_LegacyHashtagsAddFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Only the first inject call does any work; the flag makes every later call a no-op for this
    // instance.
    if (!injected) {
      injected = true;
      ((LegacyHashtagsAddFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLegacyHashtagsAddFragment(UnsafeCasts.<LegacyHashtagsAddFragment>unsafeCast(this));
    }
  }
}
