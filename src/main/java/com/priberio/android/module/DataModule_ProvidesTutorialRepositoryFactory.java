/*
 * Provides a MainTutorialRepository by handing the application Context to
 * DataModule.providesTutorialRepository. The constructor and create just store the module and the
 * context provider. get() resolves the context and goes through the static helper, which rejects a
 * null result.
 */
package com.priberio.android.module;

import android.content.Context;

import com.priberio.android.repository.MainTutorialRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is unscoped, and the context it receives is the one qualified as the application
 * context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class DataModule_ProvidesTutorialRepositoryFactory implements Factory<MainTutorialRepository> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvidesTutorialRepositoryFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MainTutorialRepository get() {
    // Each call resolves the context again and asks the module for a repository, with nothing kept
    // between calls.
    return providesTutorialRepository(module, contextProvider.get());
  }

  public static DataModule_ProvidesTutorialRepositoryFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvidesTutorialRepositoryFactory(module, contextProvider);
  }

  // Usable directly with an existing Context, and applies the same null check as get().
  public static MainTutorialRepository providesTutorialRepository(DataModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesTutorialRepository(context));
  }
}
