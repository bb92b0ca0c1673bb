/*
 * Declares the Hilt entry point installed in the fragment component, through which that component
 * injects dependencies into a CodeEnteringFragment instance.
 */
package com.priberio.android.ui.fragments.code;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CodeEnteringFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CodeEnteringFragment_GeneratedInjector {
  void injectCodeEnteringFragment(CodeEnteringFragment codeEnteringFragment);
}
