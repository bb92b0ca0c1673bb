/*
 * Builds an EditorInteractor by resolving a DraftRepository and an EditorRepository and passing
 * both to InteractorModule.providesEditorInteractor. DraftRepository is the type
 * DataModule_ProvidesProjectRepositoryFactory produces, and that factory also consumes an
 * EditorRepository. Whether both receive the same editor repository therefore depends on how the
 * providers handed in here are scoped. The static helper performs the module call and the null
 * check.
 */
package com.priberio.android.module;

import com.priberio.android.interactor.EditorInteractor;
import com.priberio.android.repository.DraftRepository;
import com.priberio.android.repository.EditorRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Neither a scope nor a qualifier is recorded, so a new interactor comes from the module on each
 * get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class InteractorModule_ProvidesEditorInteractorFactory implements Factory<EditorInteractor> {
  // Unlike the other factories here, this one delegates to InteractorModule rather than
  // DataModule.
  private final InteractorModule module;

  private final Provider<DraftRepository> draftRepositoryProvider;

  private final Provider<EditorRepository> editorRepositoryProvider;

  public InteractorModule_ProvidesEditorInteractorFactory(InteractorModule module,
      Provider<DraftRepository> draftRepositoryProvider,
      Provider<EditorRepository> editorRepositoryProvider) {
    this.module = module;
    this.draftRepositoryProvider = draftRepositoryProvider;
    this.editorRepositoryProvider = editorRepositoryProvider;
  }

  @Override
  public EditorInteractor get() {
    // The draft repository is resolved before the editor repository. If the first provider throws,
    // the second is never queried.
    return providesEditorInteractor(module, draftRepositoryProvider.get(), editorRepositoryProvider.get());
  }

  public static InteractorModule_ProvidesEditorInteractorFactory create(InteractorModule module,
      Provider<DraftRepository> draftRepositoryProvider,
      Provider<EditorRepository> editorRepositoryProvider) {
    return new InteractorModule_ProvidesEditorInteractorFactory(module, draftRepositoryProvider, editorRepositoryProvider);
  }

  // Usable directly with ready repositories. A null interactor from the module becomes a
  // NullPointerException.
  public static EditorInteractor providesEditorInteractor(InteractorModule instance,
      DraftRepository draftRepository, EditorRepository editorRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesEditorInteractor(draftRepository, editorRepository));
  }
}
