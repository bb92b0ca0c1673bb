/*
 * Supplies Dagger with the EntityMapper from LikeStatusEntity to LikeStatus through
 * ConverterModule.providesLikeStatusEntityMapper. It yields the same LikeStatus model as the
 * DtoMapper binding but starts from a database entity. EntityMapper and DtoMapper are different
 * types, so the two bindings do not clash. Each get() calls the module again.
 */
package com.priberio.android.module;

import com.priberio.android.database.entity.LikeStatusEntity;
import com.priberio.android.model.likesreviews.LikeStatus;
import com.priberio.core.mappers.EntityMapper;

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
public final class ConverterModule_ProvidesLikeStatusEntityMapperFactory implements Factory<EntityMapper<LikeStatusEntity, LikeStatus>> {
  private final ConverterModule module;

  public ConverterModule_ProvidesLikeStatusEntityMapperFactory(ConverterModule module) {
    this.module = module;
  }

  @Override
  public EntityMapper<LikeStatusEntity, LikeStatus> get() {
    return providesLikeStatusEntityMapper(module);
  }

  public static ConverterModule_ProvidesLikeStatusEntityMapperFactory create(
      ConverterModule module) {
    return new ConverterModule_ProvidesLikeStatusEntityMapperFactory(module);
  }

  public static EntityMapper<LikeStatusEntity, LikeStatus> providesLikeStatusEntityMapper(
      ConverterModule instance) {
    // A null result from the module throws NullPointerException; any other result is returned
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesLikeStatusEntityMapper());
  }
}
