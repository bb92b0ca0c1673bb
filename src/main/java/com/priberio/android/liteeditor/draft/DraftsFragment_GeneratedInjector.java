/*
 * Declares the entry point through which Hilt injects DraftsFragment's fields. The fragment
 * component implements it because of InstallIn(FragmentComponent).
 */
package com.priberio.android.liteeditor.draft;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DraftsFragment.class
)
@GeneratedEntryPoint
public interface DraftsFragment_GeneratedInjector {
  void injectDraftsFragment(DraftsFragment draftsFragment);
}
