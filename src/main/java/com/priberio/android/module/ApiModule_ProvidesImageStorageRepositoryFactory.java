/*
 * Creates the StorageRepository binding. get() obtains Retrofit from its provider and passes it,
 * with the module, to providesImageStorageRepository, which calls
 * ApiModule.providesImageStorageRepository and refuses a null result. No scope is recorded, so
 * nothing here holds on to a created repository.
 */
package com.priberio.android.module;

import com.priberio.android.api.externalstorage.StorageRepository;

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
public final class ApiModule_ProvidesImageStorageRepositoryFactory implements Factory<StorageRepository> {
  private final ApiModule module;

  // The only dependency; the repository is built from Retrofit alone.
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesImageStorageRepositoryFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StorageRepository get() {
    return providesImageStorageRepository(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesImageStorageRepositoryFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    // Static creator that can be used instead of the constructor; it takes the same module and
    // provider.
    return new ApiModule_ProvidesImageStorageRepositoryFactory(module, retrofitProvider);
  }

  public static StorageRepository providesImageStorageRepository(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesImageStorageRepository(retrofit));
  }
}
