/*
 * Supplies Dagger with the DraftEntityMapper. get() forwards to the static helper, which calls
 * ConverterModule.providesDraftEntityMapper with no arguments. Nothing is stored apart from the
 * module, so each get() asks the module again.
 */
package com.priberio.android.module;

import com.priberio.android.database.mapper.project.DraftEntityMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConverterModule_ProvidesDraftEntityMapperFactory implements Factory<DraftEntityMapper> {
  private final ConverterModule module;

  public ConverterModule_ProvidesDraftEntityMapperFactory(ConverterModule module) {
    this.module = module;
  }

  @Override
  public DraftEntityMapper get() {
    return providesDraftEntityMapper(module);
  }

  public static ConverterModule_ProvidesDraftEntityMapperFactory create(ConverterModule module) {
    return new ConverterModule_ProvidesDraftEntityMapperFactory(module);
  }

  public static DraftEntityMapper providesDraftEntityMapper(ConverterModule instance) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so
    // injection never receives null.
    return Preconditions.checkNotNullFromProvides(instance.providesDraftEntityMapper());
  }
}
