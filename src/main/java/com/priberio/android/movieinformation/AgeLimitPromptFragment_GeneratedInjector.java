/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method the
 * component implements to fill the injected fields of an AgeLimitPromptFragment.
 */
package com.priberio.android.movieinformation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AgeLimitPromptFragment.class
)
public interface AgeLimitPromptFragment_GeneratedInjector {
  void injectAgeLimitPromptFragment(AgeLimitPromptFragment ageLimitPromptFragment);
}
