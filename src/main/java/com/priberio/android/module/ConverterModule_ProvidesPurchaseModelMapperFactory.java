/*
 * Supplies the mapper that turns a PurchaseModel into a PurchaseBody, the model-to-body direction
 * rather than DTO-to-model, by delegating to ConverterModule.providesPurchaseModelMapper on each
 * get(). It takes no other mappers and keeps no result between calls.
 */
package com.priberio.android.module;

import com.priberio.billing.model.PurchaseModel;
import com.priberio.billing.network.body.PurchaseBody;
import com.priberio.core.mappers.DtoMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConverterModule_ProvidesPurchaseModelMapperFactory implements Factory<DtoMapper<PurchaseModel, PurchaseBody>> {
  private final ConverterModule module;

  public ConverterModule_ProvidesPurchaseModelMapperFactory(ConverterModule module) {
    this.module = module;
  }

  @Override
  public DtoMapper<PurchaseModel, PurchaseBody> get() {
    return providesPurchaseModelMapper(module);
  }

  public static ConverterModule_ProvidesPurchaseModelMapperFactory create(ConverterModule module) {
    return new ConverterModule_ProvidesPurchaseModelMapperFactory(module);
  }

  /**
   * The null check applies here too: a null from the module method throws NullPointerException
   * rather than being returned.
   */
  public static DtoMapper<PurchaseModel, PurchaseBody> providesPurchaseModelMapper(
      ConverterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPurchaseModelMapper());
  }
}
