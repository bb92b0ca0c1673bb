/*
 * Supplies a SubscriptionsRepository by passing a Retrofit instance, a
 * ProfileSubscriptionsLocalRepository and three DtoMapper converters to
 * ApiModule.providesSubscriptionsRepository. The factory holds the module and five providers and
 * does no work until get(). get() resolves the providers in declaration order and hands the values
 * to the static helper, where the module is called and a null result is rejected. With no scope
 * metadata, each get() reaches the module method again.
 */
package com.priberio.android.module;

import com.priberio.android.api.network.body.AddOrRemoveSubBody;
import com.priberio.android.api.network.dto.SubProfileDto;
import com.priberio.android.api.network.dto.SubProfilesDto;
import com.priberio.android.api.subscriptions.SubscriptionsRepository;
import com.priberio.android.model.subs.AddOrRemoveSubModel;
import com.priberio.android.model.subs.SubProfile;
import com.priberio.android.model.subs.SubProfiles;
import com.priberio.android.repository.ProfileSubscriptionsLocalRepository;
import com.priberio.core.mappers.DtoMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvidesSubscriptionsRepositoryFactory implements Factory<SubscriptionsRepository> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Local store for profile subscriptions, passed to the module alongside the network client. It
   * is resolved second in get().
   */
  private final Provider<ProfileSubscriptionsLocalRepository> profileSubscriptionsLocalRepositoryProvider;

  /**
   * For this mapper the first type argument is a model and the second a request body. The two
   * mappers below take a Dto first and a model second.
   */
  private final Provider<DtoMapper<AddOrRemoveSubModel, AddOrRemoveSubBody>> addOrRemoveSubModelMapperProvider;

  private final Provider<DtoMapper<SubProfilesDto, SubProfiles>> subProfilesDtoMapperProvider;

  private final Provider<DtoMapper<SubProfileDto, SubProfile>> subProfileDtoMapperProvider;

  public ApiModule_ProvidesSubscriptionsRepositoryFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ProfileSubscriptionsLocalRepository> profileSubscriptionsLocalRepositoryProvider,
      Provider<DtoMapper<AddOrRemoveSubModel, AddOrRemoveSubBody>> addOrRemoveSubModelMapperProvider,
      Provider<DtoMapper<SubProfilesDto, SubProfiles>> subProfilesDtoMapperProvider,
      Provider<DtoMapper<SubProfileDto, SubProfile>> subProfileDtoMapperProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.profileSubscriptionsLocalRepositoryProvider = profileSubscriptionsLocalRepositoryProvider;
    this.addOrRemoveSubModelMapperProvider = addOrRemoveSubModelMapperProvider;
    this.subProfilesDtoMapperProvider = subProfilesDtoMapperProvider;
    this.subProfileDtoMapperProvider = subProfileDtoMapperProvider;
  }

  @Override
  public SubscriptionsRepository get() {
    // If any provider throws, the ones after it are not read and no repository is built.
    return providesSubscriptionsRepository(module, retrofitProvider.get(), profileSubscriptionsLocalRepositoryProvider.get(), addOrRemoveSubModelMapperProvider.get(), subProfilesDtoMapperProvider.get(), subProfileDtoMapperProvider.get());
  }

  /**
   * Same as calling the constructor with the same six arguments in the same order.
   */
  public static ApiModule_ProvidesSubscriptionsRepositoryFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ProfileSubscriptionsLocalRepository> profileSubscriptionsLocalRepositoryProvider,
      Provider<DtoMapper<AddOrRemoveSubModel, AddOrRemoveSubBody>> addOrRemoveSubModelMapperProvider,
      Provider<DtoMapper<SubProfilesDto, SubProfiles>> subProfilesDtoMapperProvider,
      Provider<DtoMapper<SubProfileDto, SubProfile>> subProfileDtoMapperProvider) {
    return new ApiModule_ProvidesSubscriptionsRepositoryFactory(module, retrofitProvider, profileSubscriptionsLocalRepositoryProvider, addOrRemoveSubModelMapperProvider, subProfilesDtoMapperProvider, subProfileDtoMapperProvider);
  }

  public static SubscriptionsRepository providesSubscriptionsRepository(ApiModule instance,
      Retrofit retrofit,
      ProfileSubscriptionsLocalRepository profileSubscriptionsLocalRepository,
      DtoMapper<AddOrRemoveSubModel, AddOrRemoveSubBody> addOrRemoveSubModelMapper,
      DtoMapper<SubProfilesDto, SubProfiles> subProfilesDtoMapper,
      DtoMapper<SubProfileDto, SubProfile> subProfileDtoMapper) {
    // checkNotNullFromProvides returns the module's value as it is, or throws NullPointerException
    // when the module returned null.
    return Preconditions.checkNotNullFromProvides(instance.providesSubscriptionsRepository(retrofit, profileSubscriptionsLocalRepository, addOrRemoveSubModelMapper, subProfilesDtoMapper, subProfileDtoMapper));
  }
}
