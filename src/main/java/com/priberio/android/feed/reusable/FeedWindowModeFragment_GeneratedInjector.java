/*
 * Declares the entry point through which the fragment component injects FeedWindowModeFragment;
 * Hilt_FeedWindowModeFragment casts the component to this interface and calls its single method.
 */
package com.priberio.android.feed.reusable;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeedWindowModeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FeedWindowModeFragment_GeneratedInjector {
  void injectFeedWindowModeFragment(FeedWindowModeFragment feedWindowModeFragment);
}
