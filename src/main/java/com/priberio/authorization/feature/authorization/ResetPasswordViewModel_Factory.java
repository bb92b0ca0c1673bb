/*
 * Creates ResetPasswordViewModel instances that depend only on a ProfileInteractor. get pulls a
 * value from the stored provider each time and hands it to newInstance, so no view model is cached
 * here.
 */
package com.priberio.authorization.feature.authorization;

import com.priberio.authorization.core.interactor.ProfileInteractor;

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
public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<ProfileInteractor> profileInteractorProvider;

  public ResetPasswordViewModel_Factory(Provider<ProfileInteractor> profileInteractorProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    return newInstance(profileInteractorProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider<ProfileInteractor> profileInteractorProvider) {
    return new ResetPasswordViewModel_Factory(profileInteractorProvider);
  }

  // Bypasses the providers entirely, for callers that already hold an interactor.
  public static ResetPasswordViewModel newInstance(ProfileInteractor profileInteractor) {
    return new ResetPasswordViewModel(profileInteractor);
  }
}
