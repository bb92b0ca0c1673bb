/*
 * Supplies FeedInteractionsInfoStorage by passing an application-qualified Context and a Gson
 * instance to DataModule.providesLocalFeedInfoStorage. get() reads the Context provider first,
 * then the Gson provider, and forwards both through the static helper, which null-checks the
 * result. No scope is recorded, so each request calls the module anew.
 */
package com.priberio.android.module;

import android.content.Context;

import com.google.gson.Gson;
import com.priberio.android.storage.feedinfo.FeedInteractionsInfoStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class DataModule_ProvidesLocalFeedInfoStorageFactory implements Factory<FeedInteractionsInfoStorage> {
  private final DataModule module;

  /**
   * Context source, marked as the application context by the qualifier metadata.
   */
  private final Provider<Context> contextProvider;

  /**
   * Gson source, handed to the module as its second argument alongside the Context.
   */
  private final Provider<Gson> gsonProvider;

  public DataModule_ProvidesLocalFeedInfoStorageFactory(DataModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FeedInteractionsInfoStorage get() {
    // The Context is fetched before Gson, matching the module parameter order, and both providers
    // are read on every call.
    return providesLocalFeedInfoStorage(module, contextProvider.get(), gsonProvider.get());
  }

  public static DataModule_ProvidesLocalFeedInfoStorageFactory create(DataModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new DataModule_ProvidesLocalFeedInfoStorageFactory(module, contextProvider, gsonProvider);
  }

  public static FeedInteractionsInfoStorage providesLocalFeedInfoStorage(DataModule instance,
      Context context, Gson gson) {
    // A null storage from the module throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesLocalFeedInfoStorage(context, gson));
  }
}
