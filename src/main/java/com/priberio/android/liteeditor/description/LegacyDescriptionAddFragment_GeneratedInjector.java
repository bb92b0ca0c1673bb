/*
 * Entry point installed in Hilt's fragment component with one method that fills a
 * LegacyDescriptionAddFragment's injected fields; Hilt_LegacyDescriptionAddFragment's inject
 * override calls it.
 */
package com.priberio.android.liteeditor.description;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LegacyDescriptionAddFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LegacyDescriptionAddFragment_GeneratedInjector {
  void injectLegacyDescriptionAddFragment(LegacyDescriptionAddFragment legacyDescriptionAddFragment);
}
