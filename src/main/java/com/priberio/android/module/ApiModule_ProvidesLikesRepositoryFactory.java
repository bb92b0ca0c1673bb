/*
 * Wires LikesRepository for injection from three dependencies: a Retrofit instance, a
 * LocalLikeStatusRepository and a mapper from LikeStatusDto to LikeStatus. Control runs from get()
 * through the static providesLikesRepository into ApiModule.providesLikesRepository, with a null
 * check on the way out. The binding carries no scope, so each get() returns whatever the module
 * produces for that call.
 */
package com.priberio.android.module;

import com.priberio.android.api.likes.LikesRepository;
import com.priberio.android.api.network.dto.LikeStatusDto;
import com.priberio.android.model.likesreviews.LikeStatus;
import com.priberio.android.repository.LocalLikeStatusRepository;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesLikesRepositoryFactory implements Factory<LikesRepository> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  // Local store of like statuses, passed to the module alongside the network client.
  private final Provider<LocalLikeStatusRepository> localLikeStatusRepositoryProvider;

  // Converts LikeStatusDto values into LikeStatus model objects.
  private final Provider<DtoMapper<LikeStatusDto, LikeStatus>> mapperProvider;

  public ApiModule_ProvidesLikesRepositoryFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<LocalLikeStatusRepository> localLikeStatusRepositoryProvider,
      Provider<DtoMapper<LikeStatusDto, LikeStatus>> mapperProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.localLikeStatusRepositoryProvider = localLikeStatusRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public LikesRepository get() {
    // Dependencies are resolved left to right (Retrofit, local repository, mapper), matching the
    // module method's parameter order.
    return providesLikesRepository(module, retrofitProvider.get(), localLikeStatusRepositoryProvider.get(), mapperProvider.get());
  }

  public static ApiModule_ProvidesLikesRepositoryFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<LocalLikeStatusRepository> localLikeStatusRepositoryProvider,
      Provider<DtoMapper<LikeStatusDto, LikeStatus>> mapperProvider) {
    return new ApiModule_ProvidesLikesRepositoryFactory(module, retrofitProvider, localLikeStatusRepositoryProvider, mapperProvider);
  }

  public static LikesRepository providesLikesRepository(ApiModule instance, Retrofit retrofit,
      LocalLikeStatusRepository localLikeStatusRepository,
      DtoMapper<LikeStatusDto, LikeStatus> mapper) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesLikesRepository(retrofit, localLikeStatusRepository, mapper));
  }
}
