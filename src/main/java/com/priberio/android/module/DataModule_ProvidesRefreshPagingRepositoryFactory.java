/*
 * Provides a RefreshPagingRecordRepository by passing the application Context to
 * DataModule.providesRefreshPagingRepository. Construction only records the module and the context
 * provider. get() resolves the context and calls the static helper, which throws if the module
 * yields null.
 */
package com.priberio.android.module;

import android.content.Context;

import com.priberio.android.repository.RefreshPagingRecordRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, so the binding is unscoped. The qualifier ties contextProvider to
 * the application-context binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class DataModule_ProvidesRefreshPagingRepositoryFactory implements Factory<RefreshPagingRecordRepository> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvidesRefreshPagingRepositoryFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RefreshPagingRecordRepository get() {
    // There is no caching here: every call resolves the context and invokes the module method
    // again.
    return providesRefreshPagingRepository(module, contextProvider.get());
  }

  public static DataModule_ProvidesRefreshPagingRepositoryFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvidesRefreshPagingRepositoryFactory(module, contextProvider);
  }

  // Lets a caller holding a Context reach the module directly while keeping the null check.
  public static RefreshPagingRecordRepository providesRefreshPagingRepository(DataModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesRefreshPagingRepository(context));
  }
}
