/*
 * Dagger members injector that sets DefaultPreLoaderFactory's videoCacheController field from a
 * provider. The provider is read on every injectMembers call, so each injection gets whatever
 * instance the provider supplies at that moment. The static method lets a caller set the field
 * with a value it already holds.
 */
package com.priberio.player.sdk.android.tools;

import com.priberio.player.sdk.CacheDownloader;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultPreLoaderFactory_MembersInjector implements MembersInjector<DefaultPreLoaderFactory> {
  private final Provider<CacheDownloader> videoCacheControllerProvider;

  public DefaultPreLoaderFactory_MembersInjector(
      Provider<CacheDownloader> videoCacheControllerProvider) {
    this.videoCacheControllerProvider = videoCacheControllerProvider;
  }

  public static MembersInjector<DefaultPreLoaderFactory> create(
      Provider<CacheDownloader> videoCacheControllerProvider) {
    return new DefaultPreLoaderFactory_MembersInjector(videoCacheControllerProvider);
  }

  @Override
  public void injectMembers(DefaultPreLoaderFactory instance) {
    injectVideoCacheController(instance, videoCacheControllerProvider.get());
  }

  @InjectedFieldSignature("com.priberio.player.sdk.android.tools.DefaultPreLoaderFactory.videoCacheController")
  public static void injectVideoCacheController(DefaultPreLoaderFactory instance,
      CacheDownloader videoCacheController) {
    // Writes the field directly, so the field must be visible to this package and not private.
    instance.videoCacheController = videoCacheController;
  }
}
