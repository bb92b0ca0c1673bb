/*
 * Adds ChannelProfileFragment's own field injection to BaseFragment by overriding inject so that
 * it acts at most once per instance.
 */
package com.priberio.android.profile.channel;

import com.priberio.core.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * ChannelProfileFragment must extend this class. The component manager comes from BaseFragment; this class only
 * injects ChannelProfileFragment's own component.
 */
public abstract class Hilt_ChannelProfileFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ChannelProfileFragment() {
    super();
  }

  Hilt_ChannelProfileFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so a later call does nothing even if the first threw. The
    // casts throw ClassCastException unless this object is a GeneratedComponentManagerHolder whose
    // component implements ChannelProfileFragment_GeneratedInjector.
    if (!injected) {
      injected = true;
      ((ChannelProfileFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChannelProfileFragment(UnsafeCasts.<ChannelProfileFragment>unsafeCast(this));
    }
  }
}
