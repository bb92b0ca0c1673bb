/*
 * Provides a HeadersInjector built by the module's providesHeadersInjector method from a
 * LocaleProvider and a DeviceIdStorage. get() pulls both from their providers and routes them
 * through the static method, which checks for null. With no scope recorded and no field caching
 * the result, every get() yields a separately built injector.
 */
package com.priberio.android.module;

import com.priberio.core.locale.LocaleProvider;
import com.priberio.core.retrofit.interceptors.HeadersInjector;
import com.priberio.core.storage.DeviceIdStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesHeadersInjectorFactory implements Factory<HeadersInjector> {
  private final NetworkModule module;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<DeviceIdStorage> deviceIdStorageProvider;

  public NetworkModule_ProvidesHeadersInjectorFactory(NetworkModule module,
      Provider<LocaleProvider> localeProvider,
      Provider<DeviceIdStorage> deviceIdStorageProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
    this.deviceIdStorageProvider = deviceIdStorageProvider;
  }

  @Override
  public HeadersInjector get() {
    // The locale provider is resolved before the device id storage, following the argument order.
    return providesHeadersInjector(module, localeProvider.get(), deviceIdStorageProvider.get());
  }

  public static NetworkModule_ProvidesHeadersInjectorFactory create(NetworkModule module,
      Provider<LocaleProvider> localeProvider, Provider<DeviceIdStorage> deviceIdStorageProvider) {
    return new NetworkModule_ProvidesHeadersInjectorFactory(module, localeProvider, deviceIdStorageProvider);
  }

  /**
   * Callers holding both dependencies may use this directly; a null result throws a
   * NullPointerException.
   */
  public static HeadersInjector providesHeadersInjector(NetworkModule instance,
      LocaleProvider localeProvider, DeviceIdStorage deviceIdStorage) {
    return Preconditions.checkNotNullFromProvides(instance.providesHeadersInjector(localeProvider, deviceIdStorage));
  }
}
