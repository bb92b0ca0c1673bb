/*
 * Supplies the MoviesDto-to-Movies mapper, which ConverterModule builds from a PagingDto-to-Paging
 * mapper and a MovieDto-to-Movie mapper. The movie mapper has the type produced by
 * ConverterModule_ProvidesMovieNetworkMapperFactory. One get() here can therefore build the paging
 * mapper, then the movie mapper, and through it the author and quality mappers. The static helper
 * null-checks the module's result.
 */
package com.priberio.android.module;

import com.priberio.android.api.network.dto.MovieDto;
import com.priberio.android.api.network.dto.MoviesDto;
import com.priberio.android.model.film.Movie;
import com.priberio.android.model.film.Movies;
import com.priberio.core.mappers.DtoMapper;
import com.priberio.core.paging.Paging;
import com.priberio.core.paging.PagingDto;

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
    "rawtypes"
})
public final class ConverterModule_ProvidesMoviesDtoMapperFactory implements Factory<DtoMapper<MoviesDto, Movies>> {
  private final ConverterModule module;

  // Resolved on each get() like the other provider; the factory stores providers, never mappers.
  private final Provider<DtoMapper<PagingDto, Paging>> pagingMapperProvider;

  // When this is the movie network factory, each get() here builds a new movie mapper along with
  // its author and quality mappers.
  private final Provider<DtoMapper<MovieDto, Movie>> movieMapperProvider;

  public ConverterModule_ProvidesMoviesDtoMapperFactory(ConverterModule module,
      Provider<DtoMapper<PagingDto, Paging>> pagingMapperProvider,
      Provider<DtoMapper<MovieDto, Movie>> movieMapperProvider) {
    this.module = module;
    this.pagingMapperProvider = pagingMapperProvider;
    this.movieMapperProvider = movieMapperProvider;
  }

  @Override
  public DtoMapper<MoviesDto, Movies> get() {
    // The paging mapper is fetched before the movie mapper, following Java's left-to-right
    // argument evaluation.
    return providesMoviesDtoMapper(module, pagingMapperProvider.get(), movieMapperProvider.get());
  }

  public static ConverterModule_ProvidesMoviesDtoMapperFactory create(ConverterModule module,
      Provider<DtoMapper<PagingDto, Paging>> pagingMapperProvider,
      Provider<DtoMapper<MovieDto, Movie>> movieMapperProvider) {
    return new ConverterModule_ProvidesMoviesDtoMapperFactory(module, pagingMapperProvider, movieMapperProvider);
  }

  public static DtoMapper<MoviesDto, Movies> providesMoviesDtoMapper(ConverterModule instance,
      DtoMapper<PagingDto, Paging> pagingMapper, DtoMapper<MovieDto, Movie> movieMapper) {
    // Throws NullPointerException if the module returns null; otherwise the Movies mapper is
    // returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesMoviesDtoMapper(pagingMapper, movieMapper));
  }
}
