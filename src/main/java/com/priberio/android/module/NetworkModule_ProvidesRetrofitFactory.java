/*
 * Supplies a Retrofit instance on demand by pulling an AuthInterceptor and an OkHttpClient from
 * their providers and passing both to NetworkModule.providesRetrofit. A null result from the
 * module method is rejected rather than handed to callers.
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

import retrofit2.Retrofit;

/**
 * The Singleton scope is only recorded here as metadata; get() keeps no cached value, so every
 * call runs the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
})
@DaggerGenerated
public final class NetworkModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvidesRetrofitFactory(NetworkModule module,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are asked afresh on every call, interceptor first, since Java evaluates
    // arguments left to right.
    return providesRetrofit(module, authInterceptorProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvidesRetrofitFactory create(NetworkModule module,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvidesRetrofitFactory(module, authInterceptorProvider, okHttpClientProvider);
  }

  public static Retrofit providesRetrofit(NetworkModule instance,
      AuthInterceptor authInterceptor, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofit(authInterceptor, okHttpClient));
  }
}
