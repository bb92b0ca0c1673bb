/*
 * Supplies EditorRepository by combining the AppDataBase, a VideoRepository and a
 * ChapterNodeRelationMapper in DataModule.providesEditorRepository. get() reads the three
 * providers in that order and passes the values with the module to the static helper. The helper
 * checks the module's result for null. No scope is recorded, so every get() builds through the
 * module again.
 */
package com.priberio.android.module;

import com.priberio.android.database.AppDataBase;
import com.priberio.android.database.mapper.project.ChapterNodeRelationMapper;
import com.priberio.android.repository.EditorRepository;
import com.priberio.android.repository.VideoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DataModule_ProvidesEditorRepositoryFactory implements Factory<EditorRepository> {
  private final DataModule module;

  /**
   * Database source, which is the first argument to the module.
   */
  private final Provider<AppDataBase> dbProvider;

  /**
   * Source of the VideoRepository, which is the second argument. It lets the editor repository be
   * built on top of the video repository's instance.
   */
  private final Provider<VideoRepository> videoRepositoryProvider;

  /**
   * Source of the chapter and node relation mapper, which is the third argument.
   */
  private final Provider<ChapterNodeRelationMapper> mapperProvider;

  public DataModule_ProvidesEditorRepositoryFactory(DataModule module,
      Provider<AppDataBase> dbProvider, Provider<VideoRepository> videoRepositoryProvider,
      Provider<ChapterNodeRelationMapper> mapperProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public EditorRepository get() {
    // All three providers are read on every call, in the same order as the module parameters.
    // Changing the module signature means changing this argument order too.
    return providesEditorRepository(module, dbProvider.get(), videoRepositoryProvider.get(), mapperProvider.get());
  }

  public static DataModule_ProvidesEditorRepositoryFactory create(DataModule module,
      Provider<AppDataBase> dbProvider, Provider<VideoRepository> videoRepositoryProvider,
      Provider<ChapterNodeRelationMapper> mapperProvider) {
    return new DataModule_ProvidesEditorRepositoryFactory(module, dbProvider, videoRepositoryProvider, mapperProvider);
  }

  public static EditorRepository providesEditorRepository(DataModule instance, AppDataBase db,
      VideoRepository videoRepository, ChapterNodeRelationMapper mapper) {
    // checkNotNullFromProvides makes a null repository from the module fail with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesEditorRepository(db, videoRepository, mapper));
  }
}
