/*
 * Provides a ManifestDownloader by calling ApiModule.providesManifestDownloader with an HttpClient
 * taken from the stored provider on each get call. The static providesManifestDownloader lets
 * callers skip the provider when they already have a client.
 */
package com.priberio.android.module;

import com.priberio.player.sdk.base.data.ManifestDownloader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

@DaggerGenerated
public final class ApiModule_ProvidesManifestDownloaderFactory implements Factory<ManifestDownloader> {
  private final ApiModule module;

  private final Provider<HttpClient> httpClientProvider;

  public ApiModule_ProvidesManifestDownloaderFactory(ApiModule module,
      Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public ManifestDownloader get() {
    return providesManifestDownloader(module, httpClientProvider.get());
  }

  public static ApiModule_ProvidesManifestDownloaderFactory create(ApiModule module,
      Provider<HttpClient> httpClientProvider) {
    return new ApiModule_ProvidesManifestDownloaderFactory(module, httpClientProvider);
  }

  public static ManifestDownloader providesManifestDownloader(ApiModule instance,
      HttpClient httpClient) {
    // A null from the module method is rejected with an exception here instead of being handed out
    // as the binding.
    return Preconditions.checkNotNullFromProvides(instance.providesManifestDownloader(httpClient));
  }
}
