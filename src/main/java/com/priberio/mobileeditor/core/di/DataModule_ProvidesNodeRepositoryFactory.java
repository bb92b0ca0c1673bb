/*
 * Supplies NodeRepository values from DataModule.providesNodeRepository, feeding it an
 * EditorDataBase and a TransactionExecutor taken from two providers. The providers are stored at
 * construction and queried on every get(). Each call therefore re-resolves both dependencies and
 * reruns the module method, and this class keeps no instance of its own. The static create method
 * mirrors the constructor. The static providesNodeRepository method lets the module method be
 * called directly with values already in hand.
 */
package com.priberio.mobileeditor.core.di;

import com.priberio.mobileeditor.core.db.EditorDataBase;
import com.priberio.mobileeditor.core.db.TransactionExecutor;
import com.priberio.mobileeditor.core.repository.NodeRepository;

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
public final class DataModule_ProvidesNodeRepositoryFactory implements Factory<NodeRepository> {
  private final DataModule module;

  private final Provider<EditorDataBase> dbProvider;

  private final Provider<TransactionExecutor> transactionExecutorProvider;

  public DataModule_ProvidesNodeRepositoryFactory(DataModule module,
      Provider<EditorDataBase> dbProvider,
      Provider<TransactionExecutor> transactionExecutorProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.transactionExecutorProvider = transactionExecutorProvider;
  }

  @Override
  public NodeRepository get() {
    // The database provider is queried before the executor provider because Java evaluates
    // arguments left to right.
    return providesNodeRepository(module, dbProvider.get(), transactionExecutorProvider.get());
  }

  public static DataModule_ProvidesNodeRepositoryFactory create(DataModule module,
      Provider<EditorDataBase> dbProvider,
      Provider<TransactionExecutor> transactionExecutorProvider) {
    return new DataModule_ProvidesNodeRepositoryFactory(module, dbProvider, transactionExecutorProvider);
  }

  public static NodeRepository providesNodeRepository(DataModule instance, EditorDataBase db,
      TransactionExecutor transactionExecutor) {
    // A null return from the module method is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesNodeRepository(db, transactionExecutor));
  }
}
