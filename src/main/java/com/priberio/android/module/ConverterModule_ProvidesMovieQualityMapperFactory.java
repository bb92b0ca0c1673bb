/*
 * Supplies Dagger with the MovieQualityDto-to-MovieQuality mapper through
 * ConverterModule.providesMovieQualityMapper, which needs no dependencies. Its type matches the
 * second dependency of the movie network mapper factory. Each get() calls the module again.
 */
package com.priberio.android.module;

import com.priberio.android.api.network.dto.MovieQualityDto;
import com.priberio.android.model.film.MovieQuality;
import com.priberio.core.mappers.DtoMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConverterModule_ProvidesMovieQualityMapperFactory implements Factory<DtoMapper<MovieQualityDto, MovieQuality>> {
  private final ConverterModule module;

  public ConverterModule_ProvidesMovieQualityMapperFactory(ConverterModule module) {
    this.module = module;
  }

  @Override
  public DtoMapper<MovieQualityDto, MovieQuality> get() {
    return providesMovieQualityMapper(module);
  }

  public static ConverterModule_ProvidesMovieQualityMapperFactory create(ConverterModule module) {
    return new ConverterModule_ProvidesMovieQualityMapperFactory(module);
  }

  public static DtoMapper<MovieQualityDto, MovieQuality> providesMovieQualityMapper(
      ConverterModule instance) {
    // A null from the module method throws NullPointerException rather than reaching the movie
    // mapper or other injection sites.
    return Preconditions.checkNotNullFromProvides(instance.providesMovieQualityMapper());
  }
}
