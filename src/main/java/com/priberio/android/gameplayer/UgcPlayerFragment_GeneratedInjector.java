/*
 * Gives Hilt's fragment component a method that sets the injected fields of a UgcPlayerFragment;
 * the inject override in Hilt_UgcPlayerFragment calls it.
 */
package com.priberio.android.gameplayer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UgcPlayerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UgcPlayerFragment_GeneratedInjector {
  void injectUgcPlayerFragment(UgcPlayerFragment ugcPlayerFragment);
}
