/*
 * Builds a PendingTransactionStorage on demand by taking an AppDataBase from its provider and
 * passing it to DataModule.providesPendingTransactionStorage. get() is the lazy path through the
 * provider, and the static providesPendingTransactionStorage lets a caller that already holds a
 * database reach the module with the same null check.
 */
package com.priberio.android.module;

import com.priberio.android.database.AppDataBase;
import com.priberio.billing.data.PendingTransactionStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class DataModule_ProvidesPendingTransactionStorageFactory implements Factory<PendingTransactionStorage> {
  private final DataModule module;

  private final Provider<AppDataBase> dbProvider;

  public DataModule_ProvidesPendingTransactionStorageFactory(DataModule module,
      Provider<AppDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  // Each call asks dbProvider for a database and runs the module method again, because this class
  // stores no result; any sharing of instances depends on what dbProvider and the module hand
  // back.
  @Override
  public PendingTransactionStorage get() {
    return providesPendingTransactionStorage(module, dbProvider.get());
  }

  public static DataModule_ProvidesPendingTransactionStorageFactory create(DataModule module,
      Provider<AppDataBase> dbProvider) {
    return new DataModule_ProvidesPendingTransactionStorageFactory(module, dbProvider);
  }

  // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
  // here, so no null ever reaches the injection site.
  public static PendingTransactionStorage providesPendingTransactionStorage(DataModule instance,
      AppDataBase db) {
    return Preconditions.checkNotNullFromProvides(instance.providesPendingTransactionStorage(db));
  }
}
