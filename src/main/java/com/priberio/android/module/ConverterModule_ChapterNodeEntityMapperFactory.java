/*
 * Supplies a ChapterNodeRelationMapper by calling ConverterModule.chapterNodeEntityMapper, which
 * takes no dependencies, and throwing if it returns null. Nothing is cached here, so every get()
 * call asks the module again.
 */
package com.priberio.android.module;

import com.priberio.android.database.mapper.project.ChapterNodeRelationMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConverterModule_ChapterNodeEntityMapperFactory implements Factory<ChapterNodeRelationMapper> {
  private final ConverterModule module;

  public ConverterModule_ChapterNodeEntityMapperFactory(ConverterModule module) {
    this.module = module;
  }

  @Override
  public ChapterNodeRelationMapper get() {
    return chapterNodeEntityMapper(module);
  }

  public static ChapterNodeRelationMapper chapterNodeEntityMapper(ConverterModule instance) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.chapterNodeEntityMapper());
  }

  /**
   * Wraps the given module. The module is not called until get() runs.
   */
  public static ConverterModule_ChapterNodeEntityMapperFactory create(ConverterModule module) {
    return new ConverterModule_ChapterNodeEntityMapperFactory(module);
  }
}
