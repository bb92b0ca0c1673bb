/*
 * Injects SubsListFragment's fields through the generated component that this fragment exposes as
 * a GeneratedComponentManagerHolder; a flag makes later calls to inject() do nothing.
 */
package com.priberio.android.subscriptions;

import com.priberio.core.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * SubsListFragment must extend this class. The component manager comes from BaseFragment; this class only
 * injects SubsListFragment's own component.
 */
public abstract class Hilt_SubsListFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SubsListFragment() {
    super();
  }

  Hilt_SubsListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // The flag is set before the call, so injection happens at most once per instance. The casts
    // require this to be both a component holder and a SubsListFragment.
    if (!injected) {
      injected = true;
      ((SubsListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSubsListFragment(UnsafeCasts.<SubsListFragment>unsafeCast(this));
    }
  }
}
