/*
 * Supplies a ProjectEntityMapper by calling ConverterModule.projectEntityMapper, which takes no
 * dependencies, and rejecting a null result. The factory holds only the module, so each get()
 * calls the module method again.
 */
package com.priberio.android.module;

import com.priberio.android.database.mapper.project.ProjectEntityMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConverterModule_ProjectEntityMapperFactory implements Factory<ProjectEntityMapper> {
  private final ConverterModule module;

  public ConverterModule_ProjectEntityMapperFactory(ConverterModule module) {
    this.module = module;
  }

  @Override
  public ProjectEntityMapper get() {
    return projectEntityMapper(module);
  }

  public static ConverterModule_ProjectEntityMapperFactory create(ConverterModule module) {
    return new ConverterModule_ProjectEntityMapperFactory(module);
  }

  public static ProjectEntityMapper projectEntityMapper(ConverterModule instance) {
    // A null from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.projectEntityMapper());
  }
}
