/*
 * Supplies the PurchasesDto-to-Purchases mapper, composed from a paging mapper and a
 * single-purchase mapper. Each get() resolves the paging mapper first, then the purchase mapper,
 * and passes both in that order to ConverterModule.providesPurchasesDtoMapper; a null result
 * throws NullPointerException. The factory stores only the module and the two providers, so every
 * get() repeats the resolution and module call.
 */
package com.priberio.android.module;

import com.priberio.billing.model.Purchase;
import com.priberio.billing.model.Purchases;
import com.priberio.billing.network.dto.PurchaseDto;
import com.priberio.billing.network.dto.PurchasesDto;
import com.priberio.core.mappers.DtoMapper;
import com.priberio.core.paging.Paging;
import com.priberio.core.paging.PagingDto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConverterModule_ProvidesPurchasesDtoMapperFactory implements Factory<DtoMapper<PurchasesDto, Purchases>> {
  private final ConverterModule module;

  /**
   * Source of the PagingDto-to-Paging mapper; queried on every get(), before the purchase
   * provider.
   */
  private final Provider<DtoMapper<PagingDto, Paging>> pagingMapperProvider;

  /**
   * Source of the per-item PurchaseDto-to-Purchase mapper; queried after the paging provider on
   * every get().
   */
  private final Provider<DtoMapper<PurchaseDto, Purchase>> purchaseDtoMapperProvider;

  public ConverterModule_ProvidesPurchasesDtoMapperFactory(ConverterModule module,
      Provider<DtoMapper<PagingDto, Paging>> pagingMapperProvider,
      Provider<DtoMapper<PurchaseDto, Purchase>> purchaseDtoMapperProvider) {
    this.module = module;
    this.pagingMapperProvider = pagingMapperProvider;
    this.purchaseDtoMapperProvider = purchaseDtoMapperProvider;
  }

  @Override
  public DtoMapper<PurchasesDto, Purchases> get() {
    return providesPurchasesDtoMapper(module, pagingMapperProvider.get(), purchaseDtoMapperProvider.get());
  }

  /**
   * Equivalent to the constructor; providers are kept unresolved, so any failure to supply a
   * mapper appears only when get() runs.
   */
  public static ConverterModule_ProvidesPurchasesDtoMapperFactory create(ConverterModule module,
      Provider<DtoMapper<PagingDto, Paging>> pagingMapperProvider,
      Provider<DtoMapper<PurchaseDto, Purchase>> purchaseDtoMapperProvider) {
    return new ConverterModule_ProvidesPurchasesDtoMapperFactory(module, pagingMapperProvider, purchaseDtoMapperProvider);
  }

  /**
   * Lets a caller that already holds both mappers build the list mapper directly; the argument
   * order, paging then purchase, must match the module method.
   */
  public static DtoMapper<PurchasesDto, Purchases> providesPurchasesDtoMapper(ConverterModule instance,
      DtoMapper<PagingDto, Paging> pagingMapper, DtoMapper<PurchaseDto, Purchase> purchaseDtoMapper) {
    return Preconditions.checkNotNullFromProvides(instance.providesPurchasesDtoMapper(pagingMapper, purchaseDtoMapper));
  }
}
