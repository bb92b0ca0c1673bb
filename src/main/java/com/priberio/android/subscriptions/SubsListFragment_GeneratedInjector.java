/*
 * Hilt entry point, installed in the fragment component, that injects dependencies into
 * SubsListFragment.
 */
package com.priberio.android.subscriptions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubsListFragment.class
)
@InstallIn(
    FragmentComponent.class
)
@GeneratedEntryPoint
public interface SubsListFragment_GeneratedInjector {
  /**
   * Called with the fragment instance to fill its injected fields.
   */
  void injectSubsListFragment(SubsListFragment subsListFragment);
}
