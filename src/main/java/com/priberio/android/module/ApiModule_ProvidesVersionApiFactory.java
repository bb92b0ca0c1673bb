/*
 * Supplies a VersionRepository by passing a Retrofit instance to ApiModule.providesVersionApi and
 * checking that the module did not return null. No scope is recorded, so each get() reads the
 * Retrofit provider and calls the module again.
 */
package com.priberio.android.module;

import com.priberio.core.version.api.VersionRepository;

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
public final class ApiModule_ProvidesVersionApiFactory implements Factory<VersionRepository> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesVersionApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VersionRepository get() {
    // Retrofit is taken from the provider only at this point, not when the factory is created.
    return providesVersionApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesVersionApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesVersionApiFactory(module, retrofitProvider);
  }

  public static VersionRepository providesVersionApi(ApiModule instance, Retrofit retrofit) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesVersionApi(retrofit));
  }
}
