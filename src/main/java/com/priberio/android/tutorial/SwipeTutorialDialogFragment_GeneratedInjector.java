/*
 * Declares the method a fragment-scoped component implements to inject a
 * SwipeTutorialDialogFragment; InstallIn places it in FragmentComponent and OriginatingElement
 * ties it to that fragment class.
 */
package com.priberio.android.tutorial;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SwipeTutorialDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SwipeTutorialDialogFragment_GeneratedInjector {
  void injectSwipeTutorialDialogFragment(
      SwipeTutorialDialogFragment swipeTutorialDialogFragment);
}
