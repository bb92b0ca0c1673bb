/*
 * Supplies a mapper that reduces a PurchaseTokenDto to a plain String by calling
 * ConverterModule.providesPurchaseTokenDtoMapper on each get(). No other mappers are involved, and
 * no result is cached between calls.
 */
package com.priberio.android.module;

import com.priberio.billing.network.dto.PurchaseTokenDto;
import com.priberio.core.mappers.DtoMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConverterModule_ProvidesPurchaseTokenDtoMapperFactory implements Factory<DtoMapper<PurchaseTokenDto, String>> {
  /**
   * Only state of the factory; set once in the constructor.
   */
  private final ConverterModule module;

  public ConverterModule_ProvidesPurchaseTokenDtoMapperFactory(ConverterModule module) {
    this.module = module;
  }

  @Override
  public DtoMapper<PurchaseTokenDto, String> get() {
    return providesPurchaseTokenDtoMapper(module);
  }

  public static ConverterModule_ProvidesPurchaseTokenDtoMapperFactory create(
      ConverterModule module) {
    return new ConverterModule_ProvidesPurchaseTokenDtoMapperFactory(module);
  }

  /**
   * Static form usable without a factory instance; a null from the module method becomes a
   * NullPointerException here rather than a null mapper.
   */
  public static DtoMapper<PurchaseTokenDto, String> providesPurchaseTokenDtoMapper(
      ConverterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPurchaseTokenDtoMapper());
  }
}
