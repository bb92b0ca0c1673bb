/*
 * Supplies StoriesDataStorage by passing an application-qualified Context to
 * DataModule.providesLocalStoryStatusStorage. get() reads the Context provider and forwards it
 * through the static helper, which null-checks the module's result.
 */
package com.priberio.android.module;

import android.content.Context;

import com.priberio.android.storage.stories.StoriesDataStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class DataModule_ProvidesLocalStoryStatusStorageFactory implements Factory<StoriesDataStorage> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvidesLocalStoryStatusStorageFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StoriesDataStorage get() {
    // The Context provider is consulted on every call before the module runs.
    return providesLocalStoryStatusStorage(module, contextProvider.get());
  }

  public static DataModule_ProvidesLocalStoryStatusStorageFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvidesLocalStoryStatusStorageFactory(module, contextProvider);
  }

  public static StoriesDataStorage providesLocalStoryStatusStorage(DataModule instance,
      Context context) {
    // A null result from the module throws a NullPointerException rather than being handed on.
    return Preconditions.checkNotNullFromProvides(instance.providesLocalStoryStatusStorage(context));
  }
}
