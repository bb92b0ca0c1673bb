/*
 * Supplies the AppDataBase by passing a Context to DataModule.providesDataBase. The qualifier
 * metadata marks that Context as the application context, and the scope metadata records
 * Singleton. get() reads the Context provider and then calls the static helper, which null-checks
 * the module's result.
 */
package com.priberio.android.module;

import android.content.Context;

import com.priberio.android.database.AppDataBase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class DataModule_ProvidesDataBaseFactory implements Factory<AppDataBase> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvidesDataBaseFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDataBase get() {
    // The Context is fetched from its provider on each call, before the module runs.
    return providesDataBase(module, contextProvider.get());
  }

  public static DataModule_ProvidesDataBaseFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvidesDataBaseFactory(module, contextProvider);
  }

  public static AppDataBase providesDataBase(DataModule instance, Context context) {
    // A null database from the module fails with a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesDataBase(context));
  }
}
