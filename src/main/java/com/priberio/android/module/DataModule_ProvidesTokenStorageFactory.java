/*
 * Creates the AuthDataStorage binding by resolving a SharedPreferencesFactory and a Gson, then
 * calling DataModule.providesTokenStorage with both. The scope metadata marks the binding
 * Singleton. This class keeps no instance itself, so each get() builds through the module again.
 * The static helper makes the module call and the null check, and can be used directly with
 * ready-made arguments.
 */
package com.priberio.android.module;

import com.google.gson.Gson;
import com.priberio.authorization.core.database.AuthDataStorage;
import com.priberio.core.storage.SharedPreferencesFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope metadata comes with no qualifier, so both inputs are matched by type alone.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class DataModule_ProvidesTokenStorageFactory implements Factory<AuthDataStorage> {
  private final DataModule module;

  // Holds the same type that DataModule_ProvidesSharedPreferencesFactoryFactory produces from the
  // application Context.
  private final Provider<SharedPreferencesFactory> sharedPreferencesFactoryProvider;

  private final Provider<Gson> gsonProvider;

  public DataModule_ProvidesTokenStorageFactory(DataModule module,
      Provider<SharedPreferencesFactory> sharedPreferencesFactoryProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.sharedPreferencesFactoryProvider = sharedPreferencesFactoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AuthDataStorage get() {
    // The preferences factory is resolved before Gson. If it throws, Gson is never requested.
    return providesTokenStorage(module, sharedPreferencesFactoryProvider.get(), gsonProvider.get());
  }

  public static DataModule_ProvidesTokenStorageFactory create(DataModule module,
      Provider<SharedPreferencesFactory> sharedPreferencesFactoryProvider,
      Provider<Gson> gsonProvider) {
    return new DataModule_ProvidesTokenStorageFactory(module, sharedPreferencesFactoryProvider, gsonProvider);
  }

  public static AuthDataStorage providesTokenStorage(DataModule instance,
      SharedPreferencesFactory sharedPreferencesFactory, Gson gson) {
    // A null from the module becomes a NullPointerException instead of an empty token storage.
    return Preconditions.checkNotNullFromProvides(instance.providesTokenStorage(sharedPreferencesFactory, gson));
  }
}
