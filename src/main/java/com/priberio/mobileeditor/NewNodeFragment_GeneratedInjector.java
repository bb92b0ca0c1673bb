/*
 * Hilt entry point installed in the fragment component; the component implements it, and
 * injectNewNodeFragment fills the injected members of a NewNodeFragment.
 */
package com.priberio.mobileeditor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewNodeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewNodeFragment_GeneratedInjector {
  void injectNewNodeFragment(NewNodeFragment newNodeFragment);
}
