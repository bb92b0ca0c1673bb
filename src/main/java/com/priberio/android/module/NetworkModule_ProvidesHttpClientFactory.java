/*
 * Supplies a Ktor HttpClient that the module's providesHttpClient method builds from an injected
 * OkHttpClient. Singleton scope is recorded in the annotation, but the factory caches nothing, so
 * each get() resolves the OkHttpClient and calls the module again.
 */
package com.priberio.android.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesHttpClientFactory implements Factory<HttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvidesHttpClientFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public HttpClient get() {
    // The OkHttpClient is obtained from its provider first, so any failure in producing it
    // surfaces here before the module is reached.
    return providesHttpClient(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvidesHttpClientFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvidesHttpClientFactory(module, okHttpClientProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from the module into a NullPointerException.
   */
  public static HttpClient providesHttpClient(NetworkModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.providesHttpClient(okHttpClient));
  }
}
