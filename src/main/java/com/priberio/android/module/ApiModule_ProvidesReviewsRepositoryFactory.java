/*
 * Provides a ReviewsRepository through ApiModule.providesReviewsRepository from three
 * dependencies: a Retrofit instance, a ReviewsDto-to-Reviews mapper and the AppDataBase. The
 * constructor stores only the providers. get() resolves all three in that order and forwards them
 * to the static helper, which throws if the module returns null. No scope is recorded, so the
 * module method runs on every get().
 */
package com.priberio.android.module;

import com.priberio.android.api.network.dto.ReviewsDto;
import com.priberio.android.api.review.ReviewsRepository;
import com.priberio.android.database.AppDataBase;
import com.priberio.android.model.likesreviews.Reviews;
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
public final class ApiModule_ProvidesReviewsRepositoryFactory implements Factory<ReviewsRepository> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<DtoMapper<ReviewsDto, Reviews>> reviewsMapperProvider;

  /**
   * Database provider, resolved last in get(), after Retrofit and the mapper.
   */
  private final Provider<AppDataBase> dbProvider;

  public ApiModule_ProvidesReviewsRepositoryFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<DtoMapper<ReviewsDto, Reviews>> reviewsMapperProvider,
      Provider<AppDataBase> dbProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.reviewsMapperProvider = reviewsMapperProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public ReviewsRepository get() {
    return providesReviewsRepository(module, retrofitProvider.get(), reviewsMapperProvider.get(), dbProvider.get());
  }

  public static ApiModule_ProvidesReviewsRepositoryFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<DtoMapper<ReviewsDto, Reviews>> reviewsMapperProvider,
      Provider<AppDataBase> dbProvider) {
    return new ApiModule_ProvidesReviewsRepositoryFactory(module, retrofitProvider, reviewsMapperProvider, dbProvider);
  }

  public static ReviewsRepository providesReviewsRepository(ApiModule instance, Retrofit retrofit,
      DtoMapper<ReviewsDto, Reviews> reviewsMapper, AppDataBase db) {
    // The arguments go to the module unchanged. Only the returned repository is checked, and null
    // raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesReviewsRepository(retrofit, reviewsMapper, db));
  }
}
