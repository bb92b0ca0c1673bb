/*
 * Supplies the PurchaseStatusDto-to-PurchaseStatus mapper by delegating to
 * ConverterModule.providesPurchaseStatusMapper whenever get() is called. It has no mapper inputs,
 * holds only the module, and does not cache, so each get() asks the module afresh.
 */
package com.priberio.android.module;

import com.priberio.billing.model.PurchaseStatus;
import com.priberio.billing.network.dto.PurchaseStatusDto;
import com.priberio.core.mappers.DtoMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConverterModule_ProvidesPurchaseStatusMapperFactory implements Factory<DtoMapper<PurchaseStatusDto, PurchaseStatus>> {
  /**
   * Only state of the factory; a null module would surface as a NullPointerException on the first
   * get().
   */
  private final ConverterModule module;

  public ConverterModule_ProvidesPurchaseStatusMapperFactory(ConverterModule module) {
    this.module = module;
  }

  @Override
  public DtoMapper<PurchaseStatusDto, PurchaseStatus> get() {
    return providesPurchaseStatusMapper(module);
  }

  public static ConverterModule_ProvidesPurchaseStatusMapperFactory create(ConverterModule module) {
    return new ConverterModule_ProvidesPurchaseStatusMapperFactory(module);
  }

  /**
   * Static path shared with get(); throws NullPointerException when the module method returns
   * null.
   */
  public static DtoMapper<PurchaseStatusDto, PurchaseStatus> providesPurchaseStatusMapper(
      ConverterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPurchaseStatusMapper());
  }
}
