/*
 * Declares the entry point through which a fragment-scoped component sets the injected fields of a
 * given TextInputFragment.
 */
package com.priberio.android.liteeditor.utils;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TextInputFragment.class
)
public interface TextInputFragment_GeneratedInjector {
  void injectTextInputFragment(TextInputFragment textInputFragment);
}
