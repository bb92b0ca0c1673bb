/*
 * Declares the hook through which a Hilt FragmentComponent injects the dependencies of a
 * RestoreAccountFragment.
 */
package com.priberio.authorization.feature.authorization;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RestoreAccountFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RestoreAccountFragment_GeneratedInjector {
  void injectRestoreAccountFragment(RestoreAccountFragment restoreAccountFragment);
}
