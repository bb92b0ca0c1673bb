/*
 * Supplies an OkHttpClient that the module's providesOkHttpClient method builds from an
 * AuthInterceptor. Singleton scope is recorded in the annotation, but this class stores no client,
 * so each get() resolves the interceptor and calls the module again.
 */
package com.priberio.android.module;

import com.priberio.authorization.core.network.AuthInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  public NetworkModule_ProvidesOkHttpClientFactory(NetworkModule module,
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The AuthInterceptor is fetched from its provider first; an exception there stops the call
    // before the module is invoked.
    return providesOkHttpClient(module, authInterceptorProvider.get());
  }

  public static NetworkModule_ProvidesOkHttpClientFactory create(NetworkModule module,
      Provider<AuthInterceptor> authInterceptorProvider) {
    return new NetworkModule_ProvidesOkHttpClientFactory(module, authInterceptorProvider);
  }

  /**
   * A null client from the module causes checkNotNullFromProvides to throw a NullPointerException.
   */
  public static OkHttpClient providesOkHttpClient(NetworkModule instance,
      AuthInterceptor authInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpClient(authInterceptor));
  }
}
