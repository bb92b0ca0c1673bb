/*
 * Supplies CaptchaRepository objects that ApiModule.providesCaptchaRepository builds from a
 * Retrofit instance. The empty ScopeMetadata marks the binding as unscoped, and get() calls
 * through to the module on every request.
 */
package com.priberio.android.module;

import com.priberio.authorization.core.network.CaptchaRepository;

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
public final class ApiModule_ProvidesCaptchaRepositoryFactory implements Factory<CaptchaRepository> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesCaptchaRepositoryFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CaptchaRepository get() {
    // Retrofit is fetched at call time rather than in the constructor, so the provider is not
    // touched until a repository is actually needed.
    return providesCaptchaRepository(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesCaptchaRepositoryFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesCaptchaRepositoryFactory(module, retrofitProvider);
  }

  public static CaptchaRepository providesCaptchaRepository(ApiModule instance, Retrofit retrofit) {
    // If the module returns null, an exception is thrown here instead of at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesCaptchaRepository(retrofit));
  }
}
