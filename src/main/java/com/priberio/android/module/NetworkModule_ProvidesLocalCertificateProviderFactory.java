/*
 * Supplies a LocalCertificateProvider that the module's providesLocalCertificateProvider method
 * builds from a Context, with the ApplicationContext qualifier recorded in the annotation. No
 * scope is recorded and nothing is cached, so each get() builds a new provider object.
 */
package com.priberio.android.module;

import android.content.Context;

import com.priberio.core.security.LocalCertificateProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NetworkModule_ProvidesLocalCertificateProviderFactory implements Factory<LocalCertificateProvider> {
  private final NetworkModule module;

  /**
   * Resolved on each get(), so the Context is not fetched when the factory is constructed.
   */
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvidesLocalCertificateProviderFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalCertificateProvider get() {
    return providesLocalCertificateProvider(module, contextProvider.get());
  }

  public static NetworkModule_ProvidesLocalCertificateProviderFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvidesLocalCertificateProviderFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides rejects a null from the module with a NullPointerException.
   */
  public static LocalCertificateProvider providesLocalCertificateProvider(NetworkModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesLocalCertificateProvider(context));
  }
}
