/*
 * Builds AuthorizationByEmailViewModel instances from a ProfileInteractor provider and a scheduler
 * provider. get resolves both providers on every call and passes the results to newInstance, so
 * each call yields a new view model. create and the constructor only store the providers, and
 * newInstance builds a view model from dependencies that are already resolved.
 */
package com.priberio.authorization.feature.authorization;

import com.priberio.authorization.core.interactor.ProfileInteractor;
import com.priberio.core.concurrency.BaseSchedulerProvider;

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
public final class AuthorizationByEmailViewModel_Factory implements Factory<AuthorizationByEmailViewModel> {
  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<BaseSchedulerProvider> schedulersProvider;

  public AuthorizationByEmailViewModel_Factory(
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<BaseSchedulerProvider> schedulersProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public AuthorizationByEmailViewModel get() {
    // The argument order follows the view model's constructor: the interactor first, then the
    // schedulers.
    return newInstance(profileInteractorProvider.get(), schedulersProvider.get());
  }

  public static AuthorizationByEmailViewModel_Factory create(
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<BaseSchedulerProvider> schedulersProvider) {
    return new AuthorizationByEmailViewModel_Factory(profileInteractorProvider, schedulersProvider);
  }

  public static AuthorizationByEmailViewModel newInstance(ProfileInteractor profileInteractor,
      BaseSchedulerProvider schedulers) {
    return new AuthorizationByEmailViewModel(profileInteractor, schedulers);
  }
}
