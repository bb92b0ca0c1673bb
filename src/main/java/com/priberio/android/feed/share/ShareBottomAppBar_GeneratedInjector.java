/*
 * Gives Hilt's fragment component a method that fills the injected fields of a ShareBottomAppBar;
 * installing the interface there makes that component implement it.
 */
package com.priberio.android.feed.share;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShareBottomAppBar.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShareBottomAppBar_GeneratedInjector {
  void injectShareBottomAppBar(ShareBottomAppBar shareBottomAppBar);
}
