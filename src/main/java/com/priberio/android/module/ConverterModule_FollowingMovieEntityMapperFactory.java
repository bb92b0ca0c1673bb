/*
 * Supplies an EntityMapper between FollowingMovieEntity and Movie by calling
 * ConverterModule.followingMovieEntityMapper, which takes no dependencies, and rejecting a null
 * result. No scope is recorded, so each get() asks the module again.
 */
package com.priberio.android.module;

import com.priberio.android.database.entity.FollowingMovieEntity;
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
public final class ConverterModule_FollowingMovieEntityMapperFactory implements Factory<EntityMapper<FollowingMovieEntity, Movie>> {
  /**
   * The only state held. The module is called lazily from get().
   */
  private final ConverterModule module;

  public ConverterModule_FollowingMovieEntityMapperFactory(ConverterModule module) {
    this.module = module;
  }

  @Override
  public EntityMapper<FollowingMovieEntity, Movie> get() {
    return followingMovieEntityMapper(module);
  }

  public static ConverterModule_FollowingMovieEntityMapperFactory create(ConverterModule module) {
    return new ConverterModule_FollowingMovieEntityMapperFactory(module);
  }

  public static EntityMapper<FollowingMovieEntity, Movie> followingMovieEntityMapper(
      ConverterModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.followingMovieEntityMapper());
  }
}
