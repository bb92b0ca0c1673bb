/*
 * Supplies ProjectsLogic under the Legacy qualifier recorded in the annotation, built by the
 * module's providesProjectsLogicLegacy method from a draft repository and an editor repository.
 * get() resolves both repositories and passes them through the static method, which throws on a
 * null result. No instance is kept, so each get() yields whatever new object the module creates.
 */
package com.priberio.android.module;

import com.priberio.android.repository.DraftRepository;
import com.priberio.android.repository.EditorRepository;
import com.priberio.mobileeditor.core.logic.ProjectsLogic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.priberio.core.di.Legacy")
@DaggerGenerated
public final class LegacyEditorModule_ProvidesProjectsLogicLegacyFactory implements Factory<ProjectsLogic> {
  private final LegacyEditorModule module;

  private final Provider<DraftRepository> draftRepositoryProvider;

  private final Provider<EditorRepository> editorRepositoryProvider;

  public LegacyEditorModule_ProvidesProjectsLogicLegacyFactory(LegacyEditorModule module,
      Provider<DraftRepository> draftRepositoryProvider,
      Provider<EditorRepository> editorRepositoryProvider) {
    this.module = module;
    this.draftRepositoryProvider = draftRepositoryProvider;
    this.editorRepositoryProvider = editorRepositoryProvider;
  }

  @Override
  public ProjectsLogic get() {
    // The draft repository is resolved before the editor repository because Java evaluates
    // arguments left to right.
    return providesProjectsLogicLegacy(module, draftRepositoryProvider.get(), editorRepositoryProvider.get());
  }

  public static LegacyEditorModule_ProvidesProjectsLogicLegacyFactory create(
      LegacyEditorModule module, Provider<DraftRepository> draftRepositoryProvider,
      Provider<EditorRepository> editorRepositoryProvider) {
    return new LegacyEditorModule_ProvidesProjectsLogicLegacyFactory(module, draftRepositoryProvider, editorRepositoryProvider);
  }

  /**
   * Skips the providers for callers that already hold both repositories, while keeping the same
   * non-null guarantee.
   */
  public static ProjectsLogic providesProjectsLogicLegacy(LegacyEditorModule instance,
      DraftRepository draftRepository, EditorRepository editorRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesProjectsLogicLegacy(draftRepository, editorRepository));
  }
}
