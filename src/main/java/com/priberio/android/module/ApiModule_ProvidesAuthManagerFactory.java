/*
 * Supplies AuthManager instances for injection by calling ApiModule.providesAuthManager with an
 * AuthDataStorage taken from its provider. get() resolves the storage again on each call and
 * delegates to the static providesAuthManager, which callers that already hold the dependencies
 * can also use.
 */
package com.priberio.android.module;

import com.priberio.authorization.core.database.AuthDataStorage;
import com.priberio.authorization.core.network.AuthManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here as metadata; this class keeps no instance, so each
 * get() asks the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesAuthManagerFactory implements Factory<AuthManager> {
  private final ApiModule module;

  private final Provider<AuthDataStorage> authDataStorageProvider;

  public ApiModule_ProvidesAuthManagerFactory(ApiModule module,
      Provider<AuthDataStorage> authDataStorageProvider) {
    this.module = module;
    this.authDataStorageProvider = authDataStorageProvider;
  }

  @Override
  public AuthManager get() {
    return providesAuthManager(module, authDataStorageProvider.get());
  }

  public static ApiModule_ProvidesAuthManagerFactory create(ApiModule module,
      Provider<AuthDataStorage> authDataStorageProvider) {
    return new ApiModule_ProvidesAuthManagerFactory(module, authDataStorageProvider);
  }

  public static AuthManager providesAuthManager(ApiModule instance,
      AuthDataStorage authDataStorage) {
    // A null result from the module method becomes an exception here instead of reaching the
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthManager(authDataStorage));
  }
}
