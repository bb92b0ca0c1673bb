/*
 * Builds the DtoMapper from SubProfilesDto to SubProfiles. It combines a mapper for single
 * SubProfileDto items with a PagingDto to Paging mapper, and passes both to
 * ConverterModule.providesSubscriptionsDtoMapper. get() takes one value from each provider, then
 * hands the module and both mappers to the static helper. The helper returns the module's result
 * only if it is non-null.
 */
package com.priberio.android.module;

import com.priberio.android.api.network.dto.SubProfileDto;
import com.priberio.android.api.network.dto.SubProfilesDto;
import com.priberio.android.model.subs.SubProfile;
import com.priberio.android.model.subs.SubProfiles;
import com.priberio.core.mappers.DtoMapper;
import com.priberio.core.paging.Paging;
import com.priberio.core.paging.PagingDto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConverterModule_ProvidesSubscriptionsDtoMapperFactory implements Factory<DtoMapper<SubProfilesDto, SubProfiles>> {
  private final ConverterModule module;

  /**
   * Supplies the single-item mapper, which is passed to the module as its first argument.
   */
  private final Provider<DtoMapper<SubProfileDto, SubProfile>> subProfileDtoMapperProvider;

  /**
   * Supplies the paging mapper, which is passed to the module as its second argument.
   */
  private final Provider<DtoMapper<PagingDto, Paging>> pagingMapperProvider;

  public ConverterModule_ProvidesSubscriptionsDtoMapperFactory(ConverterModule module,
      Provider<DtoMapper<SubProfileDto, SubProfile>> subProfileDtoMapperProvider,
      Provider<DtoMapper<PagingDto, Paging>> pagingMapperProvider) {
    this.module = module;
    this.subProfileDtoMapperProvider = subProfileDtoMapperProvider;
    this.pagingMapperProvider = pagingMapperProvider;
  }

  @Override
  public DtoMapper<SubProfilesDto, SubProfiles> get() {
    // Both providers are asked again on every call, the item mapper first and then the paging
    // mapper. The combined mapper therefore uses whatever instances those providers return at that
    // moment.
    return providesSubscriptionsDtoMapper(module, subProfileDtoMapperProvider.get(), pagingMapperProvider.get());
  }

  public static ConverterModule_ProvidesSubscriptionsDtoMapperFactory create(
      ConverterModule module,
      Provider<DtoMapper<SubProfileDto, SubProfile>> subProfileDtoMapperProvider,
      Provider<DtoMapper<PagingDto, Paging>> pagingMapperProvider) {
    return new ConverterModule_ProvidesSubscriptionsDtoMapperFactory(module, subProfileDtoMapperProvider, pagingMapperProvider);
  }

  public static DtoMapper<SubProfilesDto, SubProfiles> providesSubscriptionsDtoMapper(
      ConverterModule instance, DtoMapper<SubProfileDto, SubProfile> subProfileDtoMapper,
      DtoMapper<PagingDto, Paging> pagingMapper) {
    // The two mappers must be given in the same order as the module method's parameters. A null
    // result from the module fails here with a NullPointerException and is never returned.
    return Preconditions.checkNotNullFromProvides(instance.providesSubscriptionsDtoMapper(subProfileDtoMapper, pagingMapper));
  }
}
