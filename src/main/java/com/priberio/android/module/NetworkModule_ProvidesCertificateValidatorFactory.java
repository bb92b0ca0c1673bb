/*
 * Produces a CertificateValidator from a LocalCertificateProvider through the module's
 * providesCertificateValidator method. No scope is recorded in the annotation and no instance is
 * cached, so each get() resolves the local certificate provider and asks the module for a new
 * validator.
 */
package com.priberio.android.module;

import com.priberio.core.security.CertificateValidator;
import com.priberio.core.security.LocalCertificateProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesCertificateValidatorFactory implements Factory<CertificateValidator> {
  private final NetworkModule module;

  /**
   * Provider for the LocalCertificateProvider; it is queried on every get(), not once at
   * construction.
   */
  private final Provider<LocalCertificateProvider> localCertificateProvider;

  public NetworkModule_ProvidesCertificateValidatorFactory(NetworkModule module,
      Provider<LocalCertificateProvider> localCertificateProvider) {
    this.module = module;
    this.localCertificateProvider = localCertificateProvider;
  }

  @Override
  public CertificateValidator get() {
    return providesCertificateValidator(module, localCertificateProvider.get());
  }

  public static NetworkModule_ProvidesCertificateValidatorFactory create(NetworkModule module,
      Provider<LocalCertificateProvider> localCertificateProvider) {
    return new NetworkModule_ProvidesCertificateValidatorFactory(module, localCertificateProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws a NullPointerException rather than
   * handing back null.
   */
  public static CertificateValidator providesCertificateValidator(NetworkModule instance,
      LocalCertificateProvider localCertificateProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesCertificateValidator(localCertificateProvider));
  }
}
