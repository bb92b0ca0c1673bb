/*
 * Provides NotificationRepository. get() fetches Retrofit from its provider and hands it, with the
 * module, to the static providesNotificationRepository, which calls
 * ApiModule.providesNotificationRepository. The binding is unscoped and holds no state beyond its
 * two final fields, so every get() goes back to the module.
 */
package com.priberio.android.module;

import com.priberio.android.api.notifications.NotificationRepository;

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
public final class ApiModule_ProvidesNotificationRepositoryFactory implements Factory<NotificationRepository> {
  private final ApiModule module;

  // Sole dependency; it is resolved only when get() runs.
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesNotificationRepositoryFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationRepository get() {
    return providesNotificationRepository(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesNotificationRepositoryFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesNotificationRepositoryFactory(module, retrofitProvider);
  }

  public static NotificationRepository providesNotificationRepository(ApiModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides makes a null return from the module fail here.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationRepository(retrofit));
  }
}
