/*
 * Hilt entry point installed in the fragment component; calling injectEditorFragment fills the
 * editor fragment's injected members from that component.
 */
package com.priberio.mobileeditor.feature.editor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditorFragment_GeneratedInjector {
  void injectEditorFragment(EditorFragment editorFragment);
}
