/*
 * Supplies the SubProfileDto-to-SubProfile mapper, built from an Integer-to-FollowStatusEnum
 * mapper, the same input type the profile mapper factory takes. Each get() first resolves the
 * follow-status provider, then calls ConverterModule.providesSubscriptionDtoMapper with it and
 * rejects a null result with NullPointerException. No mapper is cached, so each get() repeats both
 * steps.
 */
package com.priberio.android.module;

import com.priberio.android.api.network.dto.SubProfileDto;
import com.priberio.android.model.subs.SubProfile;
import com.priberio.authorization.core.network.FollowStatusEnum;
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
public final class ConverterModule_ProvidesSubscriptionDtoMapperFactory implements Factory<DtoMapper<SubProfileDto, SubProfile>> {
  private final ConverterModule module;

  /**
   * Resolved inside get(), not at construction, so the follow-status mapper passed on is whatever
   * this provider returns at that moment.
   */
  private final Provider<DtoMapper<Integer, FollowStatusEnum>> followStatusMapperProvider;

  public ConverterModule_ProvidesSubscriptionDtoMapperFactory(ConverterModule module,
      Provider<DtoMapper<Integer, FollowStatusEnum>> followStatusMapperProvider) {
    this.module = module;
    this.followStatusMapperProvider = followStatusMapperProvider;
  }

  @Override
  public DtoMapper<SubProfileDto, SubProfile> get() {
    return providesSubscriptionDtoMapper(module, followStatusMapperProvider.get());
  }

  /**
   * Equivalent to the constructor; the provider is kept unresolved until get() runs.
   */
  public static ConverterModule_ProvidesSubscriptionDtoMapperFactory create(
      ConverterModule module,
      Provider<DtoMapper<Integer, FollowStatusEnum>> followStatusMapperProvider) {
    return new ConverterModule_ProvidesSubscriptionDtoMapperFactory(module, followStatusMapperProvider);
  }

  /**
   * For callers that already hold the follow-status mapper; a null from the module method becomes
   * a NullPointerException here rather than a null mapper.
   */
  public static DtoMapper<SubProfileDto, SubProfile> providesSubscriptionDtoMapper(
      ConverterModule instance, DtoMapper<Integer, FollowStatusEnum> followStatusMapper) {
    return Preconditions.checkNotNullFromProvides(instance.providesSubscriptionDtoMapper(followStatusMapper));
  }
}
