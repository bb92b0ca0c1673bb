/*
 * Produces UserBlockRepository objects from a Retrofit instance and the app's AppDataBase through
 * ApiModule.providesBlockRepository. get() fetches both dependencies from their providers at call
 * time and hands them to the static method, which checks the module's result for null.
 */
package com.priberio.android.module;

import com.priberio.android.api.block.UserBlockRepository;
import com.priberio.android.database.AppDataBase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesBlockRepositoryFactory implements Factory<UserBlockRepository> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  // Database handle, passed as the second argument after Retrofit.
  private final Provider<AppDataBase> dbProvider;

  public ApiModule_ProvidesBlockRepositoryFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider, Provider<AppDataBase> dbProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public UserBlockRepository get() {
    // No instance is kept here, so a second call runs the module method a second time.
    return providesBlockRepository(module, retrofitProvider.get(), dbProvider.get());
  }

  public static ApiModule_ProvidesBlockRepositoryFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider, Provider<AppDataBase> dbProvider) {
    return new ApiModule_ProvidesBlockRepositoryFactory(module, retrofitProvider, dbProvider);
  }

  public static UserBlockRepository providesBlockRepository(ApiModule instance, Retrofit retrofit,
      AppDataBase appDataBase) {
    return Preconditions.checkNotNullFromProvides(instance.providesBlockRepository(retrofit, appDataBase));
  }
}
