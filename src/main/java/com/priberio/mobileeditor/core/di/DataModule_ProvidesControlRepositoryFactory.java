/*
 * Supplies ControlRepository values. It pulls an EditorDataBase, a ControlDescribeHelper and a
 * TransactionExecutor from their providers and passes them to
 * DataModule.providesControlRepository. The factory holds only the module and the three providers
 * and caches no value. Every get() call therefore resolves all three dependencies again and calls
 * the module method again. Whether the same instance comes back depends on how the supplying
 * providers and the surrounding graph are scoped.
 */
package com.priberio.mobileeditor.core.di;

import com.priberio.mobileeditor.core.db.EditorDataBase;
import com.priberio.mobileeditor.core.db.TransactionExecutor;
import com.priberio.mobileeditor.core.repository.ControlRepository;
import com.priberio.mobileeditor.core.repository.control.ControlDescribeHelper;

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
public final class DataModule_ProvidesControlRepositoryFactory implements Factory<ControlRepository> {
  private final DataModule module;

  private final Provider<EditorDataBase> dbProvider;

  private final Provider<ControlDescribeHelper> controlDescriberHelperProvider;

  private final Provider<TransactionExecutor> transactionExecutorProvider;

  public DataModule_ProvidesControlRepositoryFactory(DataModule module,
      Provider<EditorDataBase> dbProvider,
      Provider<ControlDescribeHelper> controlDescriberHelperProvider,
      Provider<TransactionExecutor> transactionExecutorProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.controlDescriberHelperProvider = controlDescriberHelperProvider;
    this.transactionExecutorProvider = transactionExecutorProvider;
  }

  @Override
  public ControlRepository get() {
    // Java evaluates arguments left to right, so the database is requested first, then the helper,
    // then the executor. If one provider throws, the later providers are never asked.
    return providesControlRepository(module, dbProvider.get(), controlDescriberHelperProvider.get(), transactionExecutorProvider.get());
  }

  public static DataModule_ProvidesControlRepositoryFactory create(DataModule module,
      Provider<EditorDataBase> dbProvider,
      Provider<ControlDescribeHelper> controlDescriberHelperProvider,
      Provider<TransactionExecutor> transactionExecutorProvider) {
    return new DataModule_ProvidesControlRepositoryFactory(module, dbProvider, controlDescriberHelperProvider, transactionExecutorProvider);
  }

  public static ControlRepository providesControlRepository(DataModule instance, EditorDataBase db,
      ControlDescribeHelper controlDescriberHelper, TransactionExecutor transactionExecutor) {
    // A null result from the module method becomes a NullPointerException here instead of a null
    // repository being handed out.
    return Preconditions.checkNotNullFromProvides(instance.providesControlRepository(db, controlDescriberHelper, transactionExecutor));
  }
}
