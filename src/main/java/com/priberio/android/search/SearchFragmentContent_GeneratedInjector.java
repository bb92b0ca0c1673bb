/*
 * Declares the hook through which Hilt's fragment component injects a SearchFragmentContent; it is
 * installed in FragmentComponent and linked to that class as its origin.
 */
package com.priberio.android.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchFragmentContent.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchFragmentContent_GeneratedInjector {
  void injectSearchFragmentContent(SearchFragmentContent fragment);
}
