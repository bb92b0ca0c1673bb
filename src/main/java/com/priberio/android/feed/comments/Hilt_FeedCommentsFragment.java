/*
 * Injects FeedCommentsFragment's own members through the Hilt component that BaseFragment
 * supplies, and does so at most once per instance no matter how often inject() is called.
 */
package com.priberio.android.feed.comments;

import com.priberio.core.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * FeedCommentsFragment must extend this class. The component manager comes from BaseFragment; this class only
 * injects FeedCommentsFragment's own component.
 */
public abstract class Hilt_FeedCommentsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_FeedCommentsFragment() {
    super();
  }

  Hilt_FeedCommentsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void inject() {
    // Casts this to GeneratedComponentManagerHolder to reach the component, then casts the
    // component to the FeedCommentsFragment injector interface; if the component does not
    // implement that interface, the call throws ClassCastException.
    if (!injected) {
      injected = true;
      ((FeedCommentsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFeedCommentsFragment(UnsafeCasts.<FeedCommentsFragment>unsafeCast(this));
    }
  }
}
