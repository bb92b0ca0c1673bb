/*
 * Supplies the EditorDataBase by handing a Context from its provider to
 * DataModule.providesEditorDatabase. The qualifier metadata names ApplicationContext, so the
 * Context injected here is the one bound under that qualifier. Each get() asks the context
 * provider again and calls the module method again, because this class caches nothing.
 */
package com.priberio.mobileeditor.core.di;

import android.content.Context;

import com.priberio.mobileeditor.core.db.EditorDataBase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DataModule_ProvidesEditorDatabaseFactory implements Factory<EditorDataBase> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvidesEditorDatabaseFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EditorDataBase get() {
    return providesEditorDatabase(module, contextProvider.get());
  }

  public static DataModule_ProvidesEditorDatabaseFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvidesEditorDatabaseFactory(module, contextProvider);
  }

  public static EditorDataBase providesEditorDatabase(DataModule instance, Context context) {
    // Rejects a null database from the module with a NullPointerException, so consumers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesEditorDatabase(context));
  }
}
