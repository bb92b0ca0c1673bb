/*
 * Hilt entry point installed in the fragment component; calling injectGraphFragment fills the
 * graph fragment's injected members from that component.
 */
package com.priberio.mobileeditor.feature.graph;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GraphFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GraphFragment_GeneratedInjector {
  void injectGraphFragment(GraphFragment graphFragment);
}
