/*
 * Supplies PendingSubscriptionsStorage by giving DataModule.providesPendingSubscriptionsStorage an
 * application-qualified Context and a Gson instance. get() reads the Context provider first, then
 * the Gson provider, and forwards both with the module through the static helper, which rejects a
 * null result. No scope is recorded, so each request calls the module again.
 */
package com.priberio.android.module;

import android.content.Context;

import com.google.gson.Gson;
import com.priberio.android.storage.subs.PendingSubscriptionsStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class DataModule_ProvidesPendingSubscriptionsStorageFactory implements Factory<PendingSubscriptionsStorage> {
  private final DataModule module;

  /**
   * Context source, marked as the application context by the qualifier metadata.
   */
  private final Provider<Context> contextProvider;

  /**
   * Gson source, passed to the module as the second argument.
   */
  private final Provider<Gson> gsonProvider;

  public DataModule_ProvidesPendingSubscriptionsStorageFactory(DataModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PendingSubscriptionsStorage get() {
    // Both providers are read again on every call, in the order the module method expects.
    return providesPendingSubscriptionsStorage(module, contextProvider.get(), gsonProvider.get());
  }

  public static DataModule_ProvidesPendingSubscriptionsStorageFactory create(DataModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new DataModule_ProvidesPendingSubscriptionsStorageFactory(module, contextProvider, gsonProvider);
  }

  public static PendingSubscriptionsStorage providesPendingSubscriptionsStorage(DataModule instance,
      Context context, Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // storage object is always returned.
    return Preconditions.checkNotNullFromProvides(instance.providesPendingSubscriptionsStorage(context, gson));
  }
}
