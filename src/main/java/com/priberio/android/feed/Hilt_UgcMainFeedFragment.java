/*
 * Base class that injects UgcMainFeedFragment through the component of its fragment. inject casts
 * the instance to GeneratedComponentManagerHolder, takes its component, views that as
 * UgcMainFeedFragment_GeneratedInjector and passes the instance to injectUgcMainFeedFragment.
 */
package com.priberio.android.feed;

import com.priberio.android.feed.reusable.BaseFeedFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * UgcMainFeedFragment must extend this class. The component manager comes from BaseFeedFragment; this class only
 * injects UgcMainFeedFragment's own component.
 */
public abstract class Hilt_UgcMainFeedFragment extends BaseFeedFragment {
  private boolean injected = false;

  Hilt_UgcMainFeedFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so any number of inject calls fill the fields only once
    // per instance.
    if (!injected) {
      injected = true;
      ((UgcMainFeedFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUgcMainFeedFragment(UnsafeCasts.<UgcMainFeedFragment>unsafeCast(this));
    }
  }
}
