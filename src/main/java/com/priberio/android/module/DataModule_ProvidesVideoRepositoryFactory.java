/*
 * Supplies a VideoRepository by fetching the app database and a ThumbnailCreator from their
 * providers, then calling DataModule.providesVideoRepository. The providers are only stored at
 * construction, and their values are fetched inside get(). The static helper does the module call
 * and turns a null result into an exception.
 */
package com.priberio.android.module;

import com.priberio.android.database.AppDataBase;
import com.priberio.android.repository.VideoRepository;
import com.priberio.mobileeditor.utils.ThumbnailCreator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding has no scope or qualifier metadata, so both dependencies are matched by type and the
 * result is built again on every get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class DataModule_ProvidesVideoRepositoryFactory implements Factory<VideoRepository> {
  private final DataModule module;

  private final Provider<AppDataBase> dbProvider;

  // The ThumbnailCreator comes from the mobileeditor utils package, so this binding relies on that
  // module being available in the graph.
  private final Provider<ThumbnailCreator> thumbnailCreatorProvider;

  public DataModule_ProvidesVideoRepositoryFactory(DataModule module,
      Provider<AppDataBase> dbProvider, Provider<ThumbnailCreator> thumbnailCreatorProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.thumbnailCreatorProvider = thumbnailCreatorProvider;
  }

  @Override
  public VideoRepository get() {
    // The database is resolved before the thumbnail creator. If dbProvider throws, the creator is
    // never requested.
    return providesVideoRepository(module, dbProvider.get(), thumbnailCreatorProvider.get());
  }

  public static DataModule_ProvidesVideoRepositoryFactory create(DataModule module,
      Provider<AppDataBase> dbProvider, Provider<ThumbnailCreator> thumbnailCreatorProvider) {
    return new DataModule_ProvidesVideoRepositoryFactory(module, dbProvider, thumbnailCreatorProvider);
  }

  // Direct entry for callers holding both inputs, with the same null check as get().
  public static VideoRepository providesVideoRepository(DataModule instance, AppDataBase db,
      ThumbnailCreator thumbnailCreator) {
    return Preconditions.checkNotNullFromProvides(instance.providesVideoRepository(db, thumbnailCreator));
  }
}
