/*
 * Supplies the PurchaseDto-to-Purchase mapper by calling ConverterModule.providesPurchaseDtoMapper
 * each time get() runs, with no other inputs and no caching. A null returned by the module raises
 * NullPointerException at that call.
 */
package com.priberio.android.module;

import com.priberio.billing.model.Purchase;
import com.priberio.billing.network.dto.PurchaseDto;
import com.priberio.core.mappers.DtoMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConverterModule_ProvidesPurchaseDtoMapperFactory implements Factory<DtoMapper<PurchaseDto, Purchase>> {
  /**
   * Only state of the factory; set once in the constructor.
   */
  private final ConverterModule module;

  public ConverterModule_ProvidesPurchaseDtoMapperFactory(ConverterModule module) {
    this.module = module;
  }

  @Override
  public DtoMapper<PurchaseDto, Purchase> get() {
    return providesPurchaseDtoMapper(module);
  }

  public static ConverterModule_ProvidesPurchaseDtoMapperFactory create(ConverterModule module) {
    return new ConverterModule_ProvidesPurchaseDtoMapperFactory(module);
  }

  /**
   * Used both by get() and by callers holding only the module, so both paths go through the same
   * null check.
   */
  public static DtoMapper<PurchaseDto, Purchase> providesPurchaseDtoMapper(ConverterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPurchaseDtoMapper());
  }
}
