/*
 * Dagger factory that supplies a CertificateValidator2. On each get() it builds a new
 * LocalCertificateMatcher around the current CertificateProvider value, so every call yields a
 * fresh matcher and fetches the provider again.
 */
package com.priberio.player.sdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SdkProvidesFactory implements Factory<CertificateValidator2> {
  private final AppModule2 module;

  private final Provider<CertificateProvider> certificateProvider;

  public SdkProvidesFactory(AppModule2 module,
      Provider<CertificateProvider> certificateProvider) {
    this.module = module;
    this.certificateProvider = certificateProvider;
  }

  @Override
  public CertificateValidator2 get() {
    return Preconditions.checkNotNullFromProvides(new LocalCertificateMatcher(certificateProvider.get()));
  }
}
