/*
 * Builds an AuthInterceptor from an AuthManager, a CertificateValidator and a HeadersInjector,
 * using the module's providesAuthInterceptor method. get() resolves all three from their providers
 * and passes them through the static method, which rejects a null result. Singleton scope is
 * recorded in the annotation, yet the class holds no instance, so caching is left to whatever
 * holds the factory.
 */
package com.priberio.android.module;

import com.priberio.authorization.core.network.AuthInterceptor;
import com.priberio.authorization.core.network.AuthManager;
import com.priberio.core.retrofit.interceptors.HeadersInjector;
import com.priberio.core.security.CertificateValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesAuthInterceptorFactory implements Factory<AuthInterceptor> {
  private final NetworkModule module;

  private final Provider<AuthManager> authManagerProvider;

  /**
   * Because this is a provider, the CertificateValidator is produced only when get() runs, not
   * when the factory is built.
   */
  private final Provider<CertificateValidator> certificateValidatorProvider;

  private final Provider<HeadersInjector> headersInjectorProvider;

  public NetworkModule_ProvidesAuthInterceptorFactory(NetworkModule module,
      Provider<AuthManager> authManagerProvider,
      Provider<CertificateValidator> certificateValidatorProvider,
      Provider<HeadersInjector> headersInjectorProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
    this.certificateValidatorProvider = certificateValidatorProvider;
    this.headersInjectorProvider = headersInjectorProvider;
  }

  @Override
  public AuthInterceptor get() {
    // Dependencies are resolved left to right, auth manager, then certificate validator, then
    // headers injector, before the module is called.
    return providesAuthInterceptor(module, authManagerProvider.get(), certificateValidatorProvider.get(), headersInjectorProvider.get());
  }

  public static NetworkModule_ProvidesAuthInterceptorFactory create(NetworkModule module,
      Provider<AuthManager> authManagerProvider,
      Provider<CertificateValidator> certificateValidatorProvider,
      Provider<HeadersInjector> headersInjectorProvider) {
    return new NetworkModule_ProvidesAuthInterceptorFactory(module, authManagerProvider, certificateValidatorProvider, headersInjectorProvider);
  }

  /**
   * For callers that already hold the three dependencies; a null interceptor triggers a
   * NullPointerException.
   */
  public static AuthInterceptor providesAuthInterceptor(NetworkModule instance,
      AuthManager authManager, CertificateValidator certificateValidator,
      HeadersInjector headersInjector) {
    return Preconditions.checkNotNullFromProvides(instance.providesAuthInterceptor(authManager, certificateValidator, headersInjector));
  }
}
