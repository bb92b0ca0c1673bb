/*
 * Supplies MoviesRepository from six dependencies: Retrofit, a LocalLikeStatusRepository, the
 * AppDataBase, a MovieDto-to-Movie mapper, a MoviesDto-to-Movies mapper and a
 * RefreshPagingRecordRepository. create() stores the module and the six providers. get() reads
 * each provider once, in that order, and passes the values through the static
 * providesMoviesRepository to ApiModule.providesMoviesRepository. The Singleton scope appears only
 * as metadata; this class keeps no instance of its own.
 */
package com.priberio.android.module;

import com.priberio.android.api.movies.MoviesRepository;
import com.priberio.android.api.network.dto.MovieDto;
import com.priberio.android.api.network.dto.MoviesDto;
import com.priberio.android.database.AppDataBase;
import com.priberio.android.model.film.Movie;
import com.priberio.android.model.film.Movies;
import com.priberio.android.repository.LocalLikeStatusRepository;
import com.priberio.android.repository.RefreshPagingRecordRepository;
import com.priberio.core.mappers.DtoMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesMoviesRepositoryFactory implements Factory<MoviesRepository> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<LocalLikeStatusRepository> localLikeStatusRepositoryProvider;

  private final Provider<AppDataBase> dbProvider;

  // Maps a single MovieDto to a Movie.
  private final Provider<DtoMapper<MovieDto, Movie>> movieMapperProvider;

  // Maps a MoviesDto object to Movies; it has its own provider, separate from the single-movie
  // mapper.
  private final Provider<DtoMapper<MoviesDto, Movies>> moviesMapperProvider;

  // Supplies the RefreshPagingRecordRepository, the last argument to the module method.
  private final Provider<RefreshPagingRecordRepository> refreshPagingRecordRepositoryProvider;

  public ApiModule_ProvidesMoviesRepositoryFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<LocalLikeStatusRepository> localLikeStatusRepositoryProvider,
      Provider<AppDataBase> dbProvider, Provider<DtoMapper<MovieDto, Movie>> movieMapperProvider,
      Provider<DtoMapper<MoviesDto, Movies>> moviesMapperProvider,
      Provider<RefreshPagingRecordRepository> refreshPagingRecordRepositoryProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.localLikeStatusRepositoryProvider = localLikeStatusRepositoryProvider;
    this.dbProvider = dbProvider;
    this.movieMapperProvider = movieMapperProvider;
    this.moviesMapperProvider = moviesMapperProvider;
    this.refreshPagingRecordRepositoryProvider = refreshPagingRecordRepositoryProvider;
  }

  @Override
  public MoviesRepository get() {
    // Every get() makes six provider calls; if any provider throws, the module method is never
    // reached.
    return providesMoviesRepository(module, retrofitProvider.get(), localLikeStatusRepositoryProvider.get(), dbProvider.get(), movieMapperProvider.get(), moviesMapperProvider.get(), refreshPagingRecordRepositoryProvider.get());
  }

  public static ApiModule_ProvidesMoviesRepositoryFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<LocalLikeStatusRepository> localLikeStatusRepositoryProvider,
      Provider<AppDataBase> dbProvider, Provider<DtoMapper<MovieDto, Movie>> movieMapperProvider,
      Provider<DtoMapper<MoviesDto, Movies>> moviesMapperProvider,
      Provider<RefreshPagingRecordRepository> refreshPagingRecordRepositoryProvider) {
    return new ApiModule_ProvidesMoviesRepositoryFactory(module, retrofitProvider, localLikeStatusRepositoryProvider, dbProvider, movieMapperProvider, moviesMapperProvider, refreshPagingRecordRepositoryProvider);
  }

  public static MoviesRepository providesMoviesRepository(ApiModule instance, Retrofit retrofit,
      LocalLikeStatusRepository localLikeStatusRepository, AppDataBase db,
      DtoMapper<MovieDto, Movie> movieMapper, DtoMapper<MoviesDto, Movies> moviesMapper,
      RefreshPagingRecordRepository refreshPagingRecordRepository) {
    // This static path skips the providers entirely, so a caller holding all six values can build
    // the repository directly; a null from the module still throws.
    return Preconditions.checkNotNullFromProvides(instance.providesMoviesRepository(retrofit, localLikeStatusRepository, db, movieMapper, moviesMapper, refreshPagingRecordRepository));
  }
}
