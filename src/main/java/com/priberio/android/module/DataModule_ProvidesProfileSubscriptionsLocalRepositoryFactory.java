/*
 * Produces a ProfileSubscriptionsLocalRepository from the app database and a mapper between
 * SubProfileEntity and SubProfile, delegating construction to DataModule. The providers are stored
 * at construction and resolved only inside get(), which then calls the static helper. That helper
 * can also be called directly with ready-made arguments. A null from the module becomes an
 * exception rather than an injected null.
 */
package com.priberio.android.module;

import com.priberio.android.database.AppDataBase;
import com.priberio.android.database.entity.SubProfileEntity;
import com.priberio.android.model.subs.SubProfile;
import com.priberio.android.repository.ProfileSubscriptionsLocalRepository;
import com.priberio.core.mappers.EntityMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class DataModule_ProvidesProfileSubscriptionsLocalRepositoryFactory implements Factory<ProfileSubscriptionsLocalRepository> {
  // The same module instance serves every get() call; its
  // providesProfileSubscriptionsLocalRepository does the actual construction.
  private final DataModule module;

  private final Provider<AppDataBase> dbProvider;

  private final Provider<EntityMapper<SubProfileEntity, SubProfile>> mapperProvider;

  public DataModule_ProvidesProfileSubscriptionsLocalRepositoryFactory(DataModule module,
      Provider<AppDataBase> dbProvider,
      Provider<EntityMapper<SubProfileEntity, SubProfile>> mapperProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ProfileSubscriptionsLocalRepository get() {
    // Both providers are queried on every call, database first and then mapper, before the module
    // method runs. Nothing is kept between calls.
    return providesProfileSubscriptionsLocalRepository(module, dbProvider.get(), mapperProvider.get());
  }

  // create does the same as the constructor. It gives wiring code a static entry point that takes
  // the same three arguments.
  public static DataModule_ProvidesProfileSubscriptionsLocalRepositoryFactory create(
      DataModule module, Provider<AppDataBase> dbProvider,
      Provider<EntityMapper<SubProfileEntity, SubProfile>> mapperProvider) {
    return new DataModule_ProvidesProfileSubscriptionsLocalRepositoryFactory(module, dbProvider, mapperProvider);
  }

  public static ProfileSubscriptionsLocalRepository providesProfileSubscriptionsLocalRepository(
      DataModule instance, AppDataBase db, EntityMapper<SubProfileEntity, SubProfile> mapper) {
    // checkNotNullFromProvides passes a non-null repository through unchanged and throws
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.providesProfileSubscriptionsLocalRepository(db, mapper));
  }
}
