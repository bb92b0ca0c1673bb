/*
 * Entry point in Hilt's fragment component with one method that fills a DescriptionAddFragment's
 * injected fields; the inject override in Hilt_DescriptionAddFragment calls it.
 */
package com.priberio.android.liteeditor.description;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DescriptionAddFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DescriptionAddFragment_GeneratedInjector {
  void injectDescriptionAddFragment(DescriptionAddFragment descriptionAddFragment);
}
