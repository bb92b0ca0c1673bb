/*
 * Provides ProjectsLogic by passing a DraftRepository and an EditorRepository, taken fresh from
 * the stored providers on each get call, to InteractorModule.providesProjectsLogic through the
 * static helper of the same name. create builds the factory from the module and the two providers.
 */
package com.priberio.android.module;

import com.priberio.android.repository.DraftRepository;
import com.priberio.android.repository.EditorRepository;
import com.priberio.mobileeditor.core.logic.ProjectsLogic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesProjectsLogicFactory implements Factory<ProjectsLogic> {
  private final InteractorModule module;

  private final Provider<DraftRepository> draftRepositoryProvider;

  private final Provider<EditorRepository> editorRepositoryProvider;

  public InteractorModule_ProvidesProjectsLogicFactory(InteractorModule module,
      Provider<DraftRepository> draftRepositoryProvider,
      Provider<EditorRepository> editorRepositoryProvider) {
    this.module = module;
    this.draftRepositoryProvider = draftRepositoryProvider;
    this.editorRepositoryProvider = editorRepositoryProvider;
  }

  @Override
  public ProjectsLogic get() {
    // The draft repository is requested before the editor repository, matching the parameter order
    // of the module method.
    return providesProjectsLogic(module, draftRepositoryProvider.get(), editorRepositoryProvider.get());
  }

  public static InteractorModule_ProvidesProjectsLogicFactory create(InteractorModule module,
      Provider<DraftRepository> draftRepositoryProvider,
      Provider<EditorRepository> editorRepositoryProvider) {
    return new InteractorModule_ProvidesProjectsLogicFactory(module, draftRepositoryProvider, editorRepositoryProvider);
  }

  public static ProjectsLogic providesProjectsLogic(InteractorModule instance,
      DraftRepository draftRepository, EditorRepository editorRepository) {
    // A null result from the module is turned into an exception here, so this binding never yields
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesProjectsLogic(draftRepository, editorRepository));
  }
}
