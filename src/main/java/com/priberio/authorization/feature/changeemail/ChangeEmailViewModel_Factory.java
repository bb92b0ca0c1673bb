/*
 * Creates ChangeEmailViewModel instances from a ProfileInteractor provider. create and the
 * constructor only store the provider, and get resolves it and delegates to newInstance, so every
 * get returns a new view model.
 */
package com.priberio.authorization.feature.changeemail;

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
public final class ChangeEmailViewModel_Factory implements Factory<ChangeEmailViewModel> {
  private final Provider<ProfileInteractor> profileInteractorProvider;

  public ChangeEmailViewModel_Factory(Provider<ProfileInteractor> profileInteractorProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
  }

  @Override
  public ChangeEmailViewModel get() {
    return newInstance(profileInteractorProvider.get());
  }

  public static ChangeEmailViewModel_Factory create(
      Provider<ProfileInteractor> profileInteractorProvider) {
    return new ChangeEmailViewModel_Factory(profileInteractorProvider);
  }

  public static ChangeEmailViewModel newInstance(ProfileInteractor profileInteractor) {
    return new ChangeEmailViewModel(profileInteractor);
  }
}
