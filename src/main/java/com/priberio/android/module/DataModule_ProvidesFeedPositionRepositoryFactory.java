/*
 * Supplies FeedPositionRepository by passing an application-qualified Context to
 * DataModule.providesFeedPositionRepository. The scope metadata records Singleton. get() reads the
 * Context provider and calls the static helper, which null-checks the module's return value.
 */
package com.priberio.android.module;

import android.content.Context;

import com.priberio.android.repository.FeedPositionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class DataModule_ProvidesFeedPositionRepositoryFactory implements Factory<FeedPositionRepository> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvidesFeedPositionRepositoryFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeedPositionRepository get() {
    // A new Context is requested from the provider on every call, before the repository is built.
    return providesFeedPositionRepository(module, contextProvider.get());
  }

  public static DataModule_ProvidesFeedPositionRepositoryFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvidesFeedPositionRepositoryFactory(module, contextProvider);
  }

  public static FeedPositionRepository providesFeedPositionRepository(DataModule instance,
      Context context) {
    // If the module returns null, a NullPointerException is thrown instead of handing null onward.
    return Preconditions.checkNotNullFromProvides(instance.providesFeedPositionRepository(context));
  }
}
