/*
 * Declares a Hilt entry point installed in the fragment component. Its single method lets that
 * component inject dependencies into a NodeFragment instance.
 */
package com.priberio.android.liteeditor.node;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NodeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NodeFragment_GeneratedInjector {
  void injectNodeFragment(NodeFragment nodeFragment);
}
