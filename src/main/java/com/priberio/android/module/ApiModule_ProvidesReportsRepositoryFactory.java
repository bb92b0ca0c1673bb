/*
 * Builds a ReportsRepository by resolving a Retrofit instance and passing it to
 * ApiModule.providesReportsRepository, then checking the result for null. Each get() call reads
 * the Retrofit provider afresh and calls the module again, because the class keeps no instance.
 */
package com.priberio.android.module;

import com.priberio.android.api.reports.ReportsRepository;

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
public final class ApiModule_ProvidesReportsRepositoryFactory implements Factory<ReportsRepository> {
  private final ApiModule module;

  /**
   * Read only when get() runs, not at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesReportsRepositoryFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReportsRepository get() {
    return providesReportsRepository(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesReportsRepositoryFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesReportsRepositoryFactory(module, retrofitProvider);
  }

  public static ReportsRepository providesReportsRepository(ApiModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here instead of reaching the place
    // where the repository is injected.
    return Preconditions.checkNotNullFromProvides(instance.providesReportsRepository(retrofit));
  }
}
