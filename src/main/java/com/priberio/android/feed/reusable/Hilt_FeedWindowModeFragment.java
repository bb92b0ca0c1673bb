/*
 * Injects FeedWindowModeFragment's own members once per instance, reaching the component through
 * the GeneratedComponentManagerHolder that this instance is cast to.
 */
package com.priberio.android.feed.reusable;

import com.priberio.android.feed.reusable.BaseFeedFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * FeedWindowModeFragment must extend this class. The component manager comes from BaseFeedFragment; this class only
 * injects FeedWindowModeFragment's own component.
 */
public abstract class Hilt_FeedWindowModeFragment extends BaseFeedFragment {
  /**
   * Set before the injector call and never cleared, so later inject() calls on this instance do
   * nothing.
   */
  private boolean injected = false;

  Hilt_FeedWindowModeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FeedWindowModeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFeedWindowModeFragment(UnsafeCasts.<FeedWindowModeFragment>unsafeCast(this));
    }
  }
}
