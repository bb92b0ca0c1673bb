/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which a
 * StoriesFullscreenFragment receives its injected members.
 */
package com.priberio.android.notification.stories;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StoriesFullscreenFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface StoriesFullscreenFragment_GeneratedInjector {
  void injectStoriesFullscreenFragment(StoriesFullscreenFragment storiesFullscreenFragment);
}
