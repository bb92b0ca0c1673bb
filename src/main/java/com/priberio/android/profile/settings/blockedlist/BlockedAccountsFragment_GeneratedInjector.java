package com.priberio.android.profile.settings.blockedlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injector for FragmentComponent.
 * <p>
 * Contains a list of injectable types:
 * <ul>
 *    <li>{@link BlockedAccountsFragment}</li>
 * </ul>
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BlockedAccountsFragment.class
)
@GeneratedEntryPoint
public interface BlockedAccountsFragment_GeneratedInjector {
  /**
   * Called through the FragmentComponent to fill the injected fields of the given fragment. There
   * is one such method per type listed above.
   */
  void injectBlockedAccountsFragment(BlockedAccountsFragment blockedAccountsFragment);
}
