/*
 * Supplies the PagingDto-to-Paging mapper by calling ConverterModule.providesPagingMapper each
 * time get() runs and rejecting a null result. Nothing is cached, so every get() asks the module
 * again. The profiles, purchases and reviews list factories in this package take a provider of
 * this same mapper type as one of their inputs.
 */
package com.priberio.android.module;

import com.priberio.core.mappers.DtoMapper;
import com.priberio.core.paging.Paging;
import com.priberio.core.paging.PagingDto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConverterModule_ProvidesPagingMapperFactory implements Factory<DtoMapper<PagingDto, Paging>> {
  /**
   * Only state of the factory; set once in the constructor and read on every get().
   */
  private final ConverterModule module;

  public ConverterModule_ProvidesPagingMapperFactory(ConverterModule module) {
    this.module = module;
  }

  @Override
  public DtoMapper<PagingDto, Paging> get() {
    return providesPagingMapper(module);
  }

  public static ConverterModule_ProvidesPagingMapperFactory create(ConverterModule module) {
    return new ConverterModule_ProvidesPagingMapperFactory(module);
  }

  /**
   * Static form for callers that hold just the module; a null from the module method raises
   * NullPointerException here instead of reaching the injection site.
   */
  public static DtoMapper<PagingDto, Paging> providesPagingMapper(ConverterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPagingMapper());
  }
}
