/*
 * Supplies ShowcaseProjectEntityMapper through ConverterModule.showcaseProjectEntityMapper. get()
 * delegates to the static helper, which calls the module and rejects null.
 */
package com.priberio.android.module;

import com.priberio.android.database.mapper.project.ShowcaseProjectEntityMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConverterModule_ShowcaseProjectEntityMapperFactory implements Factory<ShowcaseProjectEntityMapper> {
  private final ConverterModule module;

  public ConverterModule_ShowcaseProjectEntityMapperFactory(ConverterModule module) {
    this.module = module;
  }

  @Override
  public ShowcaseProjectEntityMapper get() {
    // The module is called on every get(), and this class keeps no copy of the mapper.
    return showcaseProjectEntityMapper(module);
  }

  public static ConverterModule_ShowcaseProjectEntityMapperFactory create(ConverterModule module) {
    return new ConverterModule_ShowcaseProjectEntityMapperFactory(module);
  }

  public static ShowcaseProjectEntityMapper showcaseProjectEntityMapper(ConverterModule instance) {
    // A null result from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.showcaseProjectEntityMapper());
  }
}
