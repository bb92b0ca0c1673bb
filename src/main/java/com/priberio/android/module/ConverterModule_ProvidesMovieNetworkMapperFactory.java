/*
 * Supplies the MovieDto-to-Movie mapper, which ConverterModule builds from an AuthorDto-to-Author
 * mapper and a MovieQualityDto-to-MovieQuality mapper. Those dependencies have the types returned
 * by ConverterModule_ProvidesAuthorMapperFactory and
 * ConverterModule_ProvidesMovieQualityMapperFactory. get() resolves both providers, passes them
 * through the static helper into the module, and null-checks the result. No mapper is cached, so
 * each get() repeats the whole chain.
 */
package com.priberio.android.module;

import com.priberio.android.api.network.dto.AuthorDto;
import com.priberio.android.api.network.dto.MovieDto;
import com.priberio.android.api.network.dto.MovieQualityDto;
import com.priberio.android.model.author.Author;
import com.priberio.android.model.film.Movie;
import com.priberio.android.model.film.MovieQuality;
import com.priberio.core.mappers.DtoMapper;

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
public final class ConverterModule_ProvidesMovieNetworkMapperFactory implements Factory<DtoMapper<MovieDto, Movie>> {
  private final ConverterModule module;

  // Resolved inside get() rather than at construction, so the author mapper is built only when a
  // movie mapper is requested.
  private final Provider<DtoMapper<AuthorDto, Author>> authorMapperProvider;

  // Also resolved lazily inside get(); a provider that throws makes get() fail before the module
  // is called.
  private final Provider<DtoMapper<MovieQualityDto, MovieQuality>> movieQualityMapperProvider;

  public ConverterModule_ProvidesMovieNetworkMapperFactory(ConverterModule module,
      Provider<DtoMapper<AuthorDto, Author>> authorMapperProvider,
      Provider<DtoMapper<MovieQualityDto, MovieQuality>> movieQualityMapperProvider) {
    this.module = module;
    this.authorMapperProvider = authorMapperProvider;
    this.movieQualityMapperProvider = movieQualityMapperProvider;
  }

  @Override
  public DtoMapper<MovieDto, Movie> get() {
    // Java evaluates arguments left to right, so the author mapper is fetched before the quality
    // mapper on every call.
    return providesMovieNetworkMapper(module, authorMapperProvider.get(), movieQualityMapperProvider.get());
  }

  public static ConverterModule_ProvidesMovieNetworkMapperFactory create(ConverterModule module,
      Provider<DtoMapper<AuthorDto, Author>> authorMapperProvider,
      Provider<DtoMapper<MovieQualityDto, MovieQuality>> movieQualityMapperProvider) {
    return new ConverterModule_ProvidesMovieNetworkMapperFactory(module, authorMapperProvider, movieQualityMapperProvider);
  }

  public static DtoMapper<MovieDto, Movie> providesMovieNetworkMapper(ConverterModule instance,
      DtoMapper<AuthorDto, Author> authorMapper,
      DtoMapper<MovieQualityDto, MovieQuality> movieQualityMapper) {
    // The two mappers reach the module in the order author, then quality; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesMovieNetworkMapper(authorMapper, movieQualityMapper));
  }
}
