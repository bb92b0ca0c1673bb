/*
 * Declares a Hilt entry point in the fragment component. Its single method lets that component
 * inject the fields of an InteractivePreviewFragment.
 */
package com.priberio.android.liteeditor.preview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InteractivePreviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InteractivePreviewFragment_GeneratedInjector {
  void injectInteractivePreviewFragment(InteractivePreviewFragment interactivePreviewFragment);
}
