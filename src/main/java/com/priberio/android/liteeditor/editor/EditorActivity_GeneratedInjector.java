/*
 * Declares the entry point through which Hilt injects EditorActivity's fields. The activity
 * component implements it, and Hilt_EditorActivity casts its component to this type to call it.
 */
package com.priberio.android.liteeditor.editor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = EditorActivity.class
)
@GeneratedEntryPoint
public interface EditorActivity_GeneratedInjector {
  void injectEditorActivity(EditorActivity editorActivity);
}
