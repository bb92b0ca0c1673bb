/*
 * Hilt entry point installed in the fragment component, whose injectTrimmingFragment method fills
 * the injected members of a TrimmingFragment.
 */
package com.priberio.mobileeditor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TrimmingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TrimmingFragment_GeneratedInjector {
  void injectTrimmingFragment(TrimmingFragment trimmingFragment);
}
