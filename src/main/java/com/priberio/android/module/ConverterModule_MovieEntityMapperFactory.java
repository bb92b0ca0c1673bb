/*
 * Supplies an EntityMapper from MovieEntity to Movie by calling ConverterModule.movieEntityMapper
 * and throwing if it returns null. It differs from the following-movie binding only in the entity
 * type argument, which keeps the two bindings distinct. Each get() calls the module method again.
 */
package com.priberio.android.module;

import com.priberio.android.database.entity.MovieEntity;
import com.priberio.android.model.film.Movie;
import com.priberio.core.mappers.EntityMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConverterModule_MovieEntityMapperFactory implements Factory<EntityMapper<MovieEntity, Movie>> {
  private final ConverterModule module;

  public ConverterModule_MovieEntityMapperFactory(ConverterModule module) {
    this.module = module;
  }

  @Override
  public EntityMapper<MovieEntity, Movie> get() {
    return movieEntityMapper(module);
  }

  public static ConverterModule_MovieEntityMapperFactory create(ConverterModule module) {
    return new ConverterModule_MovieEntityMapperFactory(module);
  }

  public static EntityMapper<MovieEntity, Movie> movieEntityMapper(ConverterModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.movieEntityMapper());
  }
}
