package com.priberio.android.profile.settings.support;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injector for FragmentComponent.
 * <p>
 * Contains a list of injectable types:
 * <ul>
 *    <li>{@link SupportFragment}</li>
 * </ul>
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SupportFragment.class
)
@GeneratedEntryPoint
public interface SupportFragment_GeneratedInjector {
  /**
   * Called through the FragmentComponent to fill the injected fields of the given SupportFragment.
   */
  void injectSupportFragment(SupportFragment supportFragment);
}
