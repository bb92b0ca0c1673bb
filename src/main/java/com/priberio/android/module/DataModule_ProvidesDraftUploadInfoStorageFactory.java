/*
 * Supplies DraftUploadInfoStorage from two inputs: the AppDataBase and a mapper between draft
 * upload info entities and models. get() pulls both from their providers and passes them with the
 * module to the static helper. The helper calls DataModule.providesDraftUploadInfoStorage and
 * null-checks the result. No scope is recorded, so each request yields a fresh module call.
 */
package com.priberio.android.module;

import com.priberio.android.database.AppDataBase;
import com.priberio.android.storage.draft.DraftUploadInfoEntityAndDraftUploadInfoMapper;
import com.priberio.android.storage.draft.DraftUploadInfoStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DataModule_ProvidesDraftUploadInfoStorageFactory implements Factory<DraftUploadInfoStorage> {
  private final DataModule module;

  /**
   * Source of the database handed to the storage. Its own provider decides whether this is a
   * shared instance.
   */
  private final Provider<AppDataBase> dbProvider;

  /**
   * Source of the entity and model mapper, passed to the module as the second argument.
   */
  private final Provider<DraftUploadInfoEntityAndDraftUploadInfoMapper> mapperProvider;

  public DataModule_ProvidesDraftUploadInfoStorageFactory(DataModule module,
      Provider<AppDataBase> dbProvider,
      Provider<DraftUploadInfoEntityAndDraftUploadInfoMapper> mapperProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DraftUploadInfoStorage get() {
    // The database is fetched before the mapper, matching the module method's parameter order.
    // Both are fetched again on every call.
    return providesDraftUploadInfoStorage(module, dbProvider.get(), mapperProvider.get());
  }

  public static DataModule_ProvidesDraftUploadInfoStorageFactory create(DataModule module,
      Provider<AppDataBase> dbProvider,
      Provider<DraftUploadInfoEntityAndDraftUploadInfoMapper> mapperProvider) {
    return new DataModule_ProvidesDraftUploadInfoStorageFactory(module, dbProvider, mapperProvider);
  }

  public static DraftUploadInfoStorage providesDraftUploadInfoStorage(DataModule instance,
      AppDataBase db, DraftUploadInfoEntityAndDraftUploadInfoMapper mapper) {
    // A null storage from the module throws a NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesDraftUploadInfoStorage(db, mapper));
  }
}
