/*
 * Supplies Dagger with the LikeStatusDto-to-LikeStatus mapper through
 * ConverterModule.providesLikeStatusDtoMapper. get() delegates to the static helper, and the
 * factory holds no state besides the module. Each call goes back to the module, so this factory
 * adds no caching of its own.
 */
package com.priberio.android.module;

import com.priberio.android.api.network.dto.LikeStatusDto;
import com.priberio.android.model.likesreviews.LikeStatus;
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
public final class ConverterModule_ProvidesLikeStatusDtoMapperFactory implements Factory<DtoMapper<LikeStatusDto, LikeStatus>> {
  private final ConverterModule module;

  public ConverterModule_ProvidesLikeStatusDtoMapperFactory(ConverterModule module) {
    this.module = module;
  }

  @Override
  public DtoMapper<LikeStatusDto, LikeStatus> get() {
    return providesLikeStatusDtoMapper(module);
  }

  public static ConverterModule_ProvidesLikeStatusDtoMapperFactory create(ConverterModule module) {
    return new ConverterModule_ProvidesLikeStatusDtoMapperFactory(module);
  }

  public static DtoMapper<LikeStatusDto, LikeStatus> providesLikeStatusDtoMapper(
      ConverterModule instance) {
    // A null mapper from the module becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesLikeStatusDtoMapper());
  }
}
