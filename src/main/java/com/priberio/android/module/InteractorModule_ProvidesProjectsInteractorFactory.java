/*
 * Produces a DraftInteractor from a draft repository, a draft upload info storage and an editor
 * repository, using the module's providesProjectsInteractor method. get() takes each dependency
 * from its provider and passes them through the static method, which refuses a null result.
 * Nothing is cached here, so repeated get() calls each ask the module for a new interactor.
 */
package com.priberio.android.module;

import com.priberio.android.interactor.DraftInteractor;
import com.priberio.android.repository.DraftRepository;
import com.priberio.android.repository.EditorRepository;
import com.priberio.android.storage.draft.DraftUploadInfoStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InteractorModule_ProvidesProjectsInteractorFactory implements Factory<DraftInteractor> {
  private final InteractorModule module;

  private final Provider<DraftRepository> draftRepositoryProvider;

  /**
   * Holds the DraftUploadInfoStorage provider, which feeds the parameter the module method names
   * projectUploadInfoStorage.
   */
  private final Provider<DraftUploadInfoStorage> projectUploadInfoStorageProvider;

  private final Provider<EditorRepository> editorRepositoryProvider;

  public InteractorModule_ProvidesProjectsInteractorFactory(InteractorModule module,
      Provider<DraftRepository> draftRepositoryProvider,
      Provider<DraftUploadInfoStorage> projectUploadInfoStorageProvider,
      Provider<EditorRepository> editorRepositoryProvider) {
    this.module = module;
    this.draftRepositoryProvider = draftRepositoryProvider;
    this.projectUploadInfoStorageProvider = projectUploadInfoStorageProvider;
    this.editorRepositoryProvider = editorRepositoryProvider;
  }

  @Override
  public DraftInteractor get() {
    // Dependencies are resolved in argument order each time get() is called: draft repository,
    // then upload info storage, then editor repository.
    return providesProjectsInteractor(module, draftRepositoryProvider.get(), projectUploadInfoStorageProvider.get(), editorRepositoryProvider.get());
  }

  public static InteractorModule_ProvidesProjectsInteractorFactory create(InteractorModule module,
      Provider<DraftRepository> draftRepositoryProvider,
      Provider<DraftUploadInfoStorage> projectUploadInfoStorageProvider,
      Provider<EditorRepository> editorRepositoryProvider) {
    return new InteractorModule_ProvidesProjectsInteractorFactory(module, draftRepositoryProvider, projectUploadInfoStorageProvider, editorRepositoryProvider);
  }

  /**
   * Usable without providers when the three dependencies are already at hand; a null from the
   * module makes checkNotNullFromProvides throw a NullPointerException.
   */
  public static DraftInteractor providesProjectsInteractor(InteractorModule instance,
      DraftRepository draftRepository, DraftUploadInfoStorage projectUploadInfoStorage,
      EditorRepository editorRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesProjectsInteractor(draftRepository, projectUploadInfoStorage, editorRepository));
  }
}
