/*
 * Supplies the TransactionExecutor by passing the EditorDataBase from dbProvider to
 * DataModule.providesTransactionExecutor. The control and node repository factories take providers
 * of both EditorDataBase and TransactionExecutor, so those repositories depend on the database
 * both directly and through this executor. Each get() reads the provider and reruns the module
 * method, with no caching here.
 */
package com.priberio.mobileeditor.core.di;

import com.priberio.mobileeditor.core.db.EditorDataBase;
import com.priberio.mobileeditor.core.db.TransactionExecutor;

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
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DataModule_ProvidesTransactionExecutorFactory implements Factory<TransactionExecutor> {
  private final DataModule module;

  private final Provider<EditorDataBase> dbProvider;

  public DataModule_ProvidesTransactionExecutorFactory(DataModule module,
      Provider<EditorDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public TransactionExecutor get() {
    return providesTransactionExecutor(module, dbProvider.get());
  }

  public static DataModule_ProvidesTransactionExecutorFactory create(DataModule module,
      Provider<EditorDataBase> dbProvider) {
    return new DataModule_ProvidesTransactionExecutorFactory(module, dbProvider);
  }

  public static TransactionExecutor providesTransactionExecutor(DataModule instance,
      EditorDataBase db) {
    // Throws NullPointerException if the module returns null, so a missing executor fails here and
    // not later inside a repository.
    return Preconditions.checkNotNullFromProvides(instance.providesTransactionExecutor(db));
  }
}
