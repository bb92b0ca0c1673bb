/*
 * Entry point installed in Hilt's fragment component with one method that sets a
 * LegacyHashtagsAddFragment's injected fields; Hilt_LegacyHashtagsAddFragment's inject override
 * calls it.
 */
package com.priberio.android.liteeditor.description;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LegacyHashtagsAddFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LegacyHashtagsAddFragment_GeneratedInjector {
  void injectLegacyHashtagsAddFragment(LegacyHashtagsAddFragment legacyHashtagsAddFragment);
}
