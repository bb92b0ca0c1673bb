/*
 * Entry point in Hilt's fragment component whose single method sets a HashtagsAddFragment's
 * injected fields; Hilt_HashtagsAddFragment's inject override calls it.
 */
package com.priberio.android.liteeditor.description;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HashtagsAddFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HashtagsAddFragment_GeneratedInjector {
  void injectHashtagsAddFragment(HashtagsAddFragment hashtagsAddFragment);
}
