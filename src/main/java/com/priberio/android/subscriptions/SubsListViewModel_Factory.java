/*
 * Builds SubsListViewModel instances from providers of the auth repository, the subscriptions
 * repository and the pending-subscriptions storage. create and the constructor only store the
 * providers. get resolves all three in constructor-argument order and passes the results to
 * newInstance, which calls the view model's constructor.
 */
package com.priberio.android.subscriptions;

import com.priberio.android.api.subscriptions.SubscriptionsRepository;
import com.priberio.android.storage.subs.PendingSubscriptionsStorage;
import com.priberio.authorization.core.network.AuthRepository;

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
public final class SubsListViewModel_Factory implements Factory<SubsListViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  private final Provider<PendingSubscriptionsStorage> pendingSubscriptionsStorageProvider;

  public SubsListViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<PendingSubscriptionsStorage> pendingSubscriptionsStorageProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.pendingSubscriptionsStorageProvider = pendingSubscriptionsStorageProvider;
  }

  @Override
  public SubsListViewModel get() {
    // Nothing is cached here, so every get call builds a new view model, and each dependency is
    // whatever its provider returns at that moment.
    return newInstance(authRepositoryProvider.get(), subscriptionsRepositoryProvider.get(), pendingSubscriptionsStorageProvider.get());
  }

  // Gives the same result as calling the constructor; it offers callers a static entry point that
  // takes the providers.
  public static SubsListViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<PendingSubscriptionsStorage> pendingSubscriptionsStorageProvider) {
    return new SubsListViewModel_Factory(authRepositoryProvider, subscriptionsRepositoryProvider, pendingSubscriptionsStorageProvider);
  }

  // Skips the providers for callers that already hold the three dependencies; get also routes
  // through here, so both paths build the view model the same way.
  public static SubsListViewModel newInstance(AuthRepository authRepository,
      SubscriptionsRepository subscriptionsRepository,
      PendingSubscriptionsStorage pendingSubscriptionsStorage) {
    return new SubsListViewModel(authRepository, subscriptionsRepository, pendingSubscriptionsStorage);
  }
}
