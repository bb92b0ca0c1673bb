/*
 * Declares the entry point that the fragment-scoped Hilt component implements so it can fill the
 * injected fields of a UgcMainFeedFragment instance.
 */
package com.priberio.android.feed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UgcMainFeedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UgcMainFeedFragment_GeneratedInjector {
  void injectUgcMainFeedFragment(UgcMainFeedFragment ugcMainFeedFragment);
}
