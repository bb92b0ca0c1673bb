/*
 * Builds the DraftRepository binding through DataModule.providesProjectRepository, which takes the
 * database, an EditorRepository, a DraftEntityMapper and a TimeProvider. Each get() call resolves
 * all four providers in that order and passes them straight through, so the repository receives
 * whatever those providers hand out at that moment. The static helper holds the null check and can
 * be called directly when all four collaborators already exist.
 */
package com.priberio.android.module;

import com.priberio.android.database.AppDataBase;
import com.priberio.android.database.mapper.project.DraftEntityMapper;
import com.priberio.android.repository.DraftRepository;
import com.priberio.android.repository.EditorRepository;
import com.priberio.android.utils.date.TimeProvider;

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
    "deprecation"
})
public final class DataModule_ProvidesProjectRepositoryFactory implements Factory<DraftRepository> {
  private final DataModule module;

  private final Provider<AppDataBase> dbProvider;

  // The EditorRepository is resolved again on each get() call. Whether the repository and other
  // consumers share one instance depends on this provider.
  private final Provider<EditorRepository> editorRepositoryProvider;

  private final Provider<DraftEntityMapper> mapperProvider;

  // Despite its name, this field is a javax.inject Provider wrapping a TimeProvider. The
  // TimeProvider itself only exists once get() is called on it.
  private final Provider<TimeProvider> timeProvider;

  public DataModule_ProvidesProjectRepositoryFactory(DataModule module,
      Provider<AppDataBase> dbProvider, Provider<EditorRepository> editorRepositoryProvider,
      Provider<DraftEntityMapper> mapperProvider, Provider<TimeProvider> timeProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.editorRepositoryProvider = editorRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public DraftRepository get() {
    // Arguments are evaluated left to right, so if dbProvider or editorRepositoryProvider throws,
    // the later providers are never queried and no repository is built.
    return providesProjectRepository(module, dbProvider.get(), editorRepositoryProvider.get(), mapperProvider.get(), timeProvider.get());
  }

  public static DataModule_ProvidesProjectRepositoryFactory create(DataModule module,
      Provider<AppDataBase> dbProvider, Provider<EditorRepository> editorRepositoryProvider,
      Provider<DraftEntityMapper> mapperProvider, Provider<TimeProvider> timeProvider) {
    return new DataModule_ProvidesProjectRepositoryFactory(module, dbProvider, editorRepositoryProvider, mapperProvider, timeProvider);
  }

  // The method name says project but it returns a DraftRepository. A null return from the module
  // throws a NullPointerException.
  public static DraftRepository providesProjectRepository(DataModule instance, AppDataBase db,
      EditorRepository editorRepository, DraftEntityMapper mapper, TimeProvider timeProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesProjectRepository(db, editorRepository, mapper, timeProvider));
  }
}
