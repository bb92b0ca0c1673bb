/*
 * Gives StoriesFullscreenFragment its dependencies: inject() looks up the component through the
 * fragment's GeneratedComponentManagerHolder and calls injectStoriesFullscreenFragment on it,
 * passing the fragment.
 */
package com.priberio.android.notification.stories;

import com.priberio.core.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * StoriesFullscreenFragment must extend this class. The component manager comes from BaseFragment; this class only
 * injects StoriesFullscreenFragment's own component.
 */
public abstract class Hilt_StoriesFullscreenFragment extends BaseFragment {
  /**
   * A per-instance flag that is true after the first inject(), so every later call is a no-op.
   */
  private boolean injected = false;

  Hilt_StoriesFullscreenFragment() {
    super();
  }

  /**
   * The constructors are package-private, so only classes in this package can extend this one.
   */
  Hilt_StoriesFullscreenFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((StoriesFullscreenFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectStoriesFullscreenFragment(UnsafeCasts.<StoriesFullscreenFragment>unsafeCast(this));
    }
  }
}
