/*
 * Supplies CaptchaViewModel instances backed by a CaptchaRepository. The provider is read in get
 * rather than in the constructor, so the repository is resolved only when a view model is
 * requested, and each request builds a new one.
 */
package com.priberio.authorization.feature.captcha;

import com.priberio.authorization.core.network.CaptchaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CaptchaViewModel_Factory implements Factory<CaptchaViewModel> {
  private final Provider<CaptchaRepository> captchaRepositoryProvider;

  public CaptchaViewModel_Factory(Provider<CaptchaRepository> captchaRepositoryProvider) {
    this.captchaRepositoryProvider = captchaRepositoryProvider;
  }

  @Override
  public CaptchaViewModel get() {
    return newInstance(captchaRepositoryProvider.get());
  }

  public static CaptchaViewModel_Factory create(
      Provider<CaptchaRepository> captchaRepositoryProvider) {
    return new CaptchaViewModel_Factory(captchaRepositoryProvider);
  }

  public static CaptchaViewModel newInstance(CaptchaRepository captchaRepository) {
    return new CaptchaViewModel(captchaRepository);
  }
}
