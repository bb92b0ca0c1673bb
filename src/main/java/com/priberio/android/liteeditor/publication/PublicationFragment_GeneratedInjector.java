/*
 * Declares a Hilt entry point in the fragment component. Its single method lets that component
 * inject the fields of a PublicationFragment.
 */
package com.priberio.android.liteeditor.publication;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PublicationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PublicationFragment_GeneratedInjector {
  void injectPublicationFragment(PublicationFragment publicationFragment);
}
