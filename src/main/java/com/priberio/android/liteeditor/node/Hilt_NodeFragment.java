/*
 * Base for NodeFragment. inject takes this fragment's component, casts it to NodeFragment's entry
 * point and lets it set the subclass's injected fields.
 */
package com.priberio.android.liteeditor.node;

import com.priberio.core.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * NodeFragment must extend this class. The component manager comes from BaseFragment; this class only
 * injects NodeFragment's own component.
 */
public abstract class Hilt_NodeFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_NodeFragment() {
    super();
  }

  Hilt_NodeFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Guarded by the flag, so any inject call after the first does nothing.
    if (!injected) {
      injected = true;
      ((NodeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNodeFragment(UnsafeCasts.<NodeFragment>unsafeCast(this));
    }
  }
}
