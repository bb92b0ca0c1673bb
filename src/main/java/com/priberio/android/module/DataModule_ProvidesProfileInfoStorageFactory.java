/*
 * Creates ProfileDataStorage from an application Context and a Gson instance by delegating to
 * DataModule.providesProfileInfoStorage. The scope metadata marks the binding Singleton, but this
 * class holds no instance, so each get() call builds through the module again.
 */
package com.priberio.android.module;

import android.content.Context;

import com.google.gson.Gson;
import com.priberio.android.storage.profile.ProfileDataStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata means contextProvider supplies the Context bound as the application
 * context, not an activity context.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class DataModule_ProvidesProfileInfoStorageFactory implements Factory<ProfileDataStorage> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public DataModule_ProvidesProfileInfoStorageFactory(DataModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ProfileDataStorage get() {
    // The context is resolved before Gson, and both are fetched again on every call.
    return providesProfileInfoStorage(module, contextProvider.get(), gsonProvider.get());
  }

  public static DataModule_ProvidesProfileInfoStorageFactory create(DataModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new DataModule_ProvidesProfileInfoStorageFactory(module, contextProvider, gsonProvider);
  }

  // Static form of the module call, usable with a ready context and Gson. A null result throws
  // instead of being returned.
  public static ProfileDataStorage providesProfileInfoStorage(DataModule instance, Context context,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.providesProfileInfoStorage(context, gson));
  }
}
