/*
 * Declares the Hilt entry point in FragmentComponent whose single method injects the members of a
 * given ProContentFragment.
 */
package com.priberio.android.pro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProContentFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ProContentFragment_GeneratedInjector {
  void injectProContentFragment(ProContentFragment proContentFragment);
}
