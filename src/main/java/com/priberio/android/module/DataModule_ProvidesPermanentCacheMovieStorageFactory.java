/*
 * Supplies a CacheMovieRepository by taking an AppDataBase and a mapper between MovieEntity and
 * Movie from their providers and handing both to DataModule.providesPermanentCacheMovieStorage.
 * The constructor and create only store the module and the providers, so no dependency is resolved
 * until get() runs. Both get() and direct callers go through the static helper, which rejects a
 * null result.
 */
package com.priberio.android.module;

import com.priberio.android.database.AppDataBase;
import com.priberio.android.database.entity.MovieEntity;
import com.priberio.android.model.film.Movie;
import com.priberio.android.storage.cachemovie.CacheMovieRepository;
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
public final class DataModule_ProvidesPermanentCacheMovieStorageFactory implements Factory<CacheMovieRepository> {
  private final DataModule module;

  private final Provider<AppDataBase> dbProvider;

  // The type arguments must match exactly, MovieEntity to Movie, so only a mapper bound with these
  // two types can fill this provider.
  private final Provider<EntityMapper<MovieEntity, Movie>> mapperProvider;

  public DataModule_ProvidesPermanentCacheMovieStorageFactory(DataModule module,
      Provider<AppDataBase> dbProvider,
      Provider<EntityMapper<MovieEntity, Movie>> mapperProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CacheMovieRepository get() {
    // Java evaluates arguments left to right, so the database is fetched before the mapper. If
    // either provider throws, the module method is never called.
    return providesPermanentCacheMovieStorage(module, dbProvider.get(), mapperProvider.get());
  }

  public static DataModule_ProvidesPermanentCacheMovieStorageFactory create(DataModule module,
      Provider<AppDataBase> dbProvider, Provider<EntityMapper<MovieEntity, Movie>> mapperProvider) {
    return new DataModule_ProvidesPermanentCacheMovieStorageFactory(module, dbProvider, mapperProvider);
  }

  // Direct entry point for callers that already hold a database and a mapper. A null from the
  // module becomes a NullPointerException.
  public static CacheMovieRepository providesPermanentCacheMovieStorage(DataModule instance,
      AppDataBase db, EntityMapper<MovieEntity, Movie> mapper) {
    return Preconditions.checkNotNullFromProvides(instance.providesPermanentCacheMovieStorage(db, mapper));
  }
}
