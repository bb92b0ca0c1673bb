/*
 * Hilt entry point installed in each fragment component; calling
 * injectUgcMainNavigationContentFragment fills the given fragment's injected members from that
 * fragment's component.
 */
package com.priberio.android.mainnavigationmenu;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UgcMainNavigationContentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UgcMainNavigationContentFragment_GeneratedInjector {
  void injectUgcMainNavigationContentFragment(UgcMainNavigationContentFragment ugcMainNavigationContentFragment);
}
