/*
 * Declares a Hilt entry point in the fragment component. Its single method lets that component
 * inject the fields of a LegacyPublicationFragment.
 */
package com.priberio.android.liteeditor.publication;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LegacyPublicationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LegacyPublicationFragment_GeneratedInjector {
  void injectLegacyPublicationFragment(LegacyPublicationFragment legacyPublicationFragment);
}
