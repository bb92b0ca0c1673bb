/*
 * Supplies LocalLikeStatusRepository from the AppDataBase and an EntityMapper that converts
 * LikeStatusEntity to LikeStatus. get() pulls the database and then the mapper from their
 * providers, and passes them with the module to the static helper. The helper calls
 * DataModule.providesLocalLikeStatusRepository and rejects a null result. No scope is recorded, so
 * every request builds through the module again.
 */
package com.priberio.android.module;

import com.priberio.android.database.AppDataBase;
import com.priberio.android.database.entity.LikeStatusEntity;
import com.priberio.android.model.likesreviews.LikeStatus;
import com.priberio.android.repository.LocalLikeStatusRepository;
import com.priberio.core.mappers.EntityMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DataModule_ProvidesLocalLikeStatusRepositoryFactory implements Factory<LocalLikeStatusRepository> {
  private final DataModule module;

  /**
   * Database source, which is the first argument to the module.
   */
  private final Provider<AppDataBase> dbProvider;

  /**
   * Source of the like-status EntityMapper, which is the second argument.
   */
  private final Provider<EntityMapper<LikeStatusEntity, LikeStatus>> mapperProvider;

  public DataModule_ProvidesLocalLikeStatusRepositoryFactory(DataModule module,
      Provider<AppDataBase> dbProvider,
      Provider<EntityMapper<LikeStatusEntity, LikeStatus>> mapperProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public LocalLikeStatusRepository get() {
    // Both providers are read on each call in parameter order, so nothing is cached between calls.
    return providesLocalLikeStatusRepository(module, dbProvider.get(), mapperProvider.get());
  }

  public static DataModule_ProvidesLocalLikeStatusRepositoryFactory create(DataModule module,
      Provider<AppDataBase> dbProvider,
      Provider<EntityMapper<LikeStatusEntity, LikeStatus>> mapperProvider) {
    return new DataModule_ProvidesLocalLikeStatusRepositoryFactory(module, dbProvider, mapperProvider);
  }

  public static LocalLikeStatusRepository providesLocalLikeStatusRepository(DataModule instance,
      AppDataBase db, EntityMapper<LikeStatusEntity, LikeStatus> mapper) {
    // checkNotNullFromProvides makes a null repository fail with a NullPointerException, so
    // callers never see null.
    return Preconditions.checkNotNullFromProvides(instance.providesLocalLikeStatusRepository(db, mapper));
  }
}
