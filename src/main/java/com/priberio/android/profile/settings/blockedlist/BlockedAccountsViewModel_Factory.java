/*
 * Builds BlockedAccountsViewModel instances from a UserBlockRepository provider. The get method
 * resolves the repository and hands it to newInstance, which calls the view model constructor, and
 * create wraps a provider in a new factory.
 */
package com.priberio.android.profile.settings.blockedlist;

import com.priberio.android.api.block.UserBlockRepository;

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
public final class BlockedAccountsViewModel_Factory implements Factory<BlockedAccountsViewModel> {
  private final Provider<UserBlockRepository> userBlockRepositoryProvider;

  public BlockedAccountsViewModel_Factory(
      Provider<UserBlockRepository> userBlockRepositoryProvider) {
    this.userBlockRepositoryProvider = userBlockRepositoryProvider;
  }

  @Override
  public BlockedAccountsViewModel get() {
    // Every call makes a fresh view model and asks the provider for a repository again; nothing is
    // cached here.
    return newInstance(userBlockRepositoryProvider.get());
  }

  public static BlockedAccountsViewModel_Factory create(
      Provider<UserBlockRepository> userBlockRepositoryProvider) {
    return new BlockedAccountsViewModel_Factory(userBlockRepositoryProvider);
  }

  public static BlockedAccountsViewModel newInstance(UserBlockRepository userBlockRepository) {
    // Also usable without a provider when a repository is already at hand.
    return new BlockedAccountsViewModel(userBlockRepository);
  }
}
