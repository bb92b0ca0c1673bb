/*
 * Builds EditorViewModel instances from a provider of EditorLogic. get asks the provider for an
 * EditorLogic and hands it to newInstance, so each call yields a new view model.
 */
package com.priberio.mobileeditor.feature.editor;

import com.priberio.mobileeditor.core.logic.EditorLogic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.priberio.core.di.Actual")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditorViewModel_Factory implements Factory<EditorViewModel> {
  private final Provider<EditorLogic> editorLogicProvider;

  public EditorViewModel_Factory(Provider<EditorLogic> editorLogicProvider) {
    this.editorLogicProvider = editorLogicProvider;
  }

  @Override
  public EditorViewModel get() {
    return newInstance(editorLogicProvider.get());
  }

  public static EditorViewModel_Factory create(Provider<EditorLogic> editorLogicProvider) {
    return new EditorViewModel_Factory(editorLogicProvider);
  }

  // Constructs a view model directly, for callers that already hold an EditorLogic and do not need
  // the provider.
  public static EditorViewModel newInstance(EditorLogic editorLogic) {
    return new EditorViewModel(editorLogic);
  }
}
