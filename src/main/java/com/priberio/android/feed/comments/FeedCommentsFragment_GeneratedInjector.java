/*
 * Entry point that Hilt installs into FragmentComponent. The fragment's component implements it,
 * so the fragment can cast that component to this type and call injectFeedCommentsFragment.
 */
package com.priberio.android.feed.comments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeedCommentsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FeedCommentsFragment_GeneratedInjector {
  void injectFeedCommentsFragment(FeedCommentsFragment feedCommentsFragment);
}
