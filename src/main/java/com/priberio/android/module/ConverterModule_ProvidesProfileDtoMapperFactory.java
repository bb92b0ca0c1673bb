/*
 * Supplies the ProfileDto-to-Profile mapper, built from an Integer-to-FollowStatusEnum mapper. On
 * each get() the follow-status provider is asked first, and its result is handed to
 * ConverterModule.providesProfileDtoMapper; a null result is rejected with NullPointerException.
 * Nothing is stored between calls, so repeated get() calls repeat both steps.
 */
package com.priberio.android.module;

import com.priberio.authorization.core.model.Profile;
import com.priberio.authorization.core.network.FollowStatusEnum;
import com.priberio.authorization.core.network.models.ProfileDto;
import com.priberio.core.mappers.DtoMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConverterModule_ProvidesProfileDtoMapperFactory implements Factory<DtoMapper<ProfileDto, Profile>> {
  private final ConverterModule module;

  /**
   * Resolved inside get(), not when the factory is built, so whatever this provider returns at
   * that moment is what the profile mapper receives.
   */
  private final Provider<DtoMapper<Integer, FollowStatusEnum>> followStatusMapperProvider;

  public ConverterModule_ProvidesProfileDtoMapperFactory(ConverterModule module,
      Provider<DtoMapper<Integer, FollowStatusEnum>> followStatusMapperProvider) {
    this.module = module;
    this.followStatusMapperProvider = followStatusMapperProvider;
  }

  @Override
  public DtoMapper<ProfileDto, Profile> get() {
    return providesProfileDtoMapper(module, followStatusMapperProvider.get());
  }

  public static ConverterModule_ProvidesProfileDtoMapperFactory create(ConverterModule module,
      Provider<DtoMapper<Integer, FollowStatusEnum>> followStatusMapperProvider) {
    return new ConverterModule_ProvidesProfileDtoMapperFactory(module, followStatusMapperProvider);
  }

  /**
   * Static entry taking an already resolved follow-status mapper; it applies the same null check
   * as get(), so callers never receive null.
   */
  public static DtoMapper<ProfileDto, Profile> providesProfileDtoMapper(ConverterModule instance,
      DtoMapper<Integer, FollowStatusEnum> followStatusMapper) {
    return Preconditions.checkNotNullFromProvides(instance.providesProfileDtoMapper(followStatusMapper));
  }
}
