/*
 * Base for HashtagsAddFragment. inject fetches this fragment's component, casts it to
 * HashtagsAddFragment's entry point and lets it fill the subclass's injected fields.
 */
package com.priberio.android.liteeditor.description;

import com.priberio.core.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * HashtagsAddFragment must extend this class. The component manager comes from BaseFragment; this class only
 * injects HashtagsAddFragment's own component.
 */
public abstract class Hilt_HashtagsAddFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_HashtagsAddFragment() {
    super();
  }

  Hilt_HashtagsAddFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Once the flag is set, later inject calls return at once, so injection happens only once per
    // instance.
    if (!injected) {
      injected = true;
      ((HashtagsAddFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHashtagsAddFragment(UnsafeCasts.<HashtagsAddFragment>unsafeCast(this));
    }
  }
}
