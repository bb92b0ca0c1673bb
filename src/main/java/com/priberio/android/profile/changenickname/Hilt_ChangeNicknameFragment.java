/*
 * Injects a ChangeNicknameFragment's members at most once per instance, through the fragment
 * component reached from this object.
 */
package com.priberio.android.profile.changenickname;

import com.priberio.core.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ChangeNicknameFragment must extend this class. The component manager comes from BaseFragment; this class only
 * injects ChangeNicknameFragment's own component.
 */
public abstract class Hilt_ChangeNicknameFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ChangeNicknameFragment() {
    super();
  }

  Hilt_ChangeNicknameFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag is set before the injection call, so any later inject() on the same fragment does
    // nothing. The instance is cast to the component holder to reach the fragment component. That
    // component is then cast to the entry point, which injects this fragment.
    if (!injected) {
      injected = true;
      ((ChangeNicknameFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChangeNicknameFragment(UnsafeCasts.<ChangeNicknameFragment>unsafeCast(this));
    }
  }
}
