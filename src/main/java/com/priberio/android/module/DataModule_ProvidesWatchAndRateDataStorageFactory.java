/*
 * Creates WatchAndRateDataStorage from the application Context and a Gson instance through
 * DataModule.providesWatchAndRateDataStorage. It has the same shape and annotations as the profile
 * info storage factory: Singleton scope metadata with an application-context qualifier. Still,
 * this class keeps no instance, so each get() goes through the module again.
 */
package com.priberio.android.module;

import android.content.Context;

import com.google.gson.Gson;
import com.priberio.android.storage.profile.WatchAndRateDataStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier means the Context is the application-context binding. The Singleton metadata
 * describes the binding, not any caching inside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class DataModule_ProvidesWatchAndRateDataStorageFactory implements Factory<WatchAndRateDataStorage> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public DataModule_ProvidesWatchAndRateDataStorageFactory(DataModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public WatchAndRateDataStorage get() {
    // The context is resolved before Gson on every call, and nothing is retained between calls.
    return providesWatchAndRateDataStorage(module, contextProvider.get(), gsonProvider.get());
  }

  public static DataModule_ProvidesWatchAndRateDataStorageFactory create(DataModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new DataModule_ProvidesWatchAndRateDataStorageFactory(module, contextProvider, gsonProvider);
  }

  // Callable directly with a Context and Gson. A null from the module throws NullPointerException
  // rather than being injected.
  public static WatchAndRateDataStorage providesWatchAndRateDataStorage(DataModule instance,
      Context context, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.providesWatchAndRateDataStorage(context, gson));
  }
}
