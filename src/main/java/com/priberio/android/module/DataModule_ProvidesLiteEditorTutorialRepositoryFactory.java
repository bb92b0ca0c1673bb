/*
 * Supplies LiteEditorTutorialRepository by calling DataModule.providesLiteEditorTutorialRepository
 * with an application-qualified Context. get() reads the Context provider and passes it with the
 * module to the static helper, which rejects null.
 */
package com.priberio.android.module;

import android.content.Context;

import com.priberio.android.repository.LiteEditorTutorialRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class DataModule_ProvidesLiteEditorTutorialRepositoryFactory implements Factory<LiteEditorTutorialRepository> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvidesLiteEditorTutorialRepositoryFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LiteEditorTutorialRepository get() {
    // The Context provider is read on every call, and nothing from earlier calls is reused.
    return providesLiteEditorTutorialRepository(module, contextProvider.get());
  }

  public static DataModule_ProvidesLiteEditorTutorialRepositoryFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvidesLiteEditorTutorialRepositoryFactory(module, contextProvider);
  }

  public static LiteEditorTutorialRepository providesLiteEditorTutorialRepository(DataModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesLiteEditorTutorialRepository(context));
  }
}
