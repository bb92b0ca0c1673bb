/*
 * Builds a UserCredentialsStorage from a SharedPreferencesFactory and a Gson through
 * DataModule.providesUserCredentialStorage. It takes the same inputs as the token storage factory,
 * but its scope metadata is empty, so this binding is not marked Singleton. get() resolves both
 * providers on each call and passes them to the static helper, which throws on a null result.
 */
package com.priberio.android.module;

import com.google.gson.Gson;
import com.priberio.authorization.core.usercredentials.UserCredentialsStorage;
import com.priberio.core.storage.SharedPreferencesFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope and qualifier metadata mean the binding is unscoped and both inputs are matched
 * by type only.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class DataModule_ProvidesUserCredentialStorageFactory implements Factory<UserCredentialsStorage> {
  private final DataModule module;

  // Supplies the same SharedPreferencesFactory type that the token storage factory consumes.
  private final Provider<SharedPreferencesFactory> sharedPreferencesFactoryProvider;

  private final Provider<Gson> gsonProvider;

  public DataModule_ProvidesUserCredentialStorageFactory(DataModule module,
      Provider<SharedPreferencesFactory> sharedPreferencesFactoryProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.sharedPreferencesFactoryProvider = sharedPreferencesFactoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserCredentialsStorage get() {
    // Arguments are evaluated left to right, so the preferences factory is obtained before Gson
    // and a failure in the first skips the second.
    return providesUserCredentialStorage(module, sharedPreferencesFactoryProvider.get(), gsonProvider.get());
  }

  public static DataModule_ProvidesUserCredentialStorageFactory create(DataModule module,
      Provider<SharedPreferencesFactory> sharedPreferencesFactoryProvider,
      Provider<Gson> gsonProvider) {
    return new DataModule_ProvidesUserCredentialStorageFactory(module, sharedPreferencesFactoryProvider, gsonProvider);
  }

  // Static path for callers that already hold both inputs. A null from the module throws
  // NullPointerException.
  public static UserCredentialsStorage providesUserCredentialStorage(DataModule instance,
      SharedPreferencesFactory sharedPreferencesFactory, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserCredentialStorage(sharedPreferencesFactory, gson));
  }
}
