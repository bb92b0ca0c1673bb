/*
 * Supplies ProjectRepository values from DataModule.providesProjectRepository, whose only input is
 * the EditorDataBase read from dbProvider. Each get() fetches the database from the provider and
 * calls the module method anew, with nothing cached in this class. The static create and
 * providesProjectRepository methods give the same result without needing a separate factory
 * object.
 */
package com.priberio.mobileeditor.core.di;

import com.priberio.mobileeditor.core.db.EditorDataBase;
import com.priberio.mobileeditor.core.repository.ProjectRepository;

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
public final class DataModule_ProvidesProjectRepositoryFactory implements Factory<ProjectRepository> {
  private final DataModule module;

  private final Provider<EditorDataBase> dbProvider;

  public DataModule_ProvidesProjectRepositoryFactory(DataModule module,
      Provider<EditorDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ProjectRepository get() {
    return providesProjectRepository(module, dbProvider.get());
  }

  public static DataModule_ProvidesProjectRepositoryFactory create(DataModule module,
      Provider<EditorDataBase> dbProvider) {
    return new DataModule_ProvidesProjectRepositoryFactory(module, dbProvider);
  }

  public static ProjectRepository providesProjectRepository(DataModule instance,
      EditorDataBase db) {
    // A null return from the module becomes a NullPointerException, so callers never get a null
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.providesProjectRepository(db));
  }
}
