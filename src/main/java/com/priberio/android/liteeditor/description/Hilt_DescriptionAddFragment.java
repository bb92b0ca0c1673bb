/*
 * Base for DescriptionAddFragment. Its inject override takes the component from this fragment,
 * casts it to DescriptionAddFragment's entry point and asks it to set the subclass's injected
 * fields.
 */
package com.priberio.android.liteeditor.description;

import com.priberio.core.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * DescriptionAddFragment must extend this class. The component manager comes from BaseFragment; this class only
 * injects DescriptionAddFragment's own component.
 */
public abstract class Hilt_DescriptionAddFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_DescriptionAddFragment() {
    super();
  }

  Hilt_DescriptionAddFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // A flag guards the call, so a second inject does nothing and fields are assigned only once
    // per fragment.
    if (!injected) {
      injected = true;
      ((DescriptionAddFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDescriptionAddFragment(UnsafeCasts.<DescriptionAddFragment>unsafeCast(this));
    }
  }
}
