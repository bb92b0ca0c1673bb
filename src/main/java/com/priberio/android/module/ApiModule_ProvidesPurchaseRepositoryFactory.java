/*
 * Supplies a PurchaseRepository by passing a Retrofit instance and five DtoMapper converters to
 * ApiModule.providesPurchaseRepository. The constructor only stores the module and six providers,
 * and nothing is resolved until get() runs. get() pulls one value from each provider and forwards
 * them to the static helper, which calls the module and rejects a null result. The static helper
 * can also be called directly with arguments that are already built. No scope is recorded, so
 * every get() call reaches the module method again.
 */
package com.priberio.android.module;

import com.priberio.billing.model.Purchase;
import com.priberio.billing.model.PurchaseModel;
import com.priberio.billing.model.PurchaseStatus;
import com.priberio.billing.model.Purchases;
import com.priberio.billing.network.PurchaseRepository;
import com.priberio.billing.network.body.PurchaseBody;
import com.priberio.billing.network.dto.PurchaseDto;
import com.priberio.billing.network.dto.PurchaseStatusDto;
import com.priberio.billing.network.dto.PurchaseTokenDto;
import com.priberio.billing.network.dto.PurchasesDto;
import com.priberio.core.mappers.DtoMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvidesPurchaseRepositoryFactory implements Factory<PurchaseRepository> {
  /**
   * Module instance whose providesPurchaseRepository method builds the repository; the same
   * instance is used on every get() call.
   */
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Each mapper provider is read only inside get(). The five mapper types all differ, so passing a
   * mapper to the wrong module parameter would not compile.
   */
  private final Provider<DtoMapper<PurchaseModel, PurchaseBody>> purchaseModelMapperProvider;

  private final Provider<DtoMapper<PurchaseDto, Purchase>> purchaseDtoMapperProvider;

  private final Provider<DtoMapper<PurchasesDto, Purchases>> purchasesDtoMapperProvider;

  private final Provider<DtoMapper<PurchaseStatusDto, PurchaseStatus>> purchaseStatusMapperProvider;

  private final Provider<DtoMapper<PurchaseTokenDto, String>> purchaseTokenDtoMapperProvider;

  public ApiModule_ProvidesPurchaseRepositoryFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<DtoMapper<PurchaseModel, PurchaseBody>> purchaseModelMapperProvider,
      Provider<DtoMapper<PurchaseDto, Purchase>> purchaseDtoMapperProvider,
      Provider<DtoMapper<PurchasesDto, Purchases>> purchasesDtoMapperProvider,
      Provider<DtoMapper<PurchaseStatusDto, PurchaseStatus>> purchaseStatusMapperProvider,
      Provider<DtoMapper<PurchaseTokenDto, String>> purchaseTokenDtoMapperProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.purchaseModelMapperProvider = purchaseModelMapperProvider;
    this.purchaseDtoMapperProvider = purchaseDtoMapperProvider;
    this.purchasesDtoMapperProvider = purchasesDtoMapperProvider;
    this.purchaseStatusMapperProvider = purchaseStatusMapperProvider;
    this.purchaseTokenDtoMapperProvider = purchaseTokenDtoMapperProvider;
  }

  @Override
  public PurchaseRepository get() {
    // Provider values are read left to right in argument order, Retrofit first and the token
    // mapper last. If any provider throws, the later providers are not read and the module is not
    // called.
    return providesPurchaseRepository(module, retrofitProvider.get(), purchaseModelMapperProvider.get(), purchaseDtoMapperProvider.get(), purchasesDtoMapperProvider.get(), purchaseStatusMapperProvider.get(), purchaseTokenDtoMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same seven arguments in the same order.
   */
  public static ApiModule_ProvidesPurchaseRepositoryFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<DtoMapper<PurchaseModel, PurchaseBody>> purchaseModelMapperProvider,
      Provider<DtoMapper<PurchaseDto, Purchase>> purchaseDtoMapperProvider,
      Provider<DtoMapper<PurchasesDto, Purchases>> purchasesDtoMapperProvider,
      Provider<DtoMapper<PurchaseStatusDto, PurchaseStatus>> purchaseStatusMapperProvider,
      Provider<DtoMapper<PurchaseTokenDto, String>> purchaseTokenDtoMapperProvider) {
    return new ApiModule_ProvidesPurchaseRepositoryFactory(module, retrofitProvider, purchaseModelMapperProvider, purchaseDtoMapperProvider, purchasesDtoMapperProvider, purchaseStatusMapperProvider, purchaseTokenDtoMapperProvider);
  }

  public static PurchaseRepository providesPurchaseRepository(ApiModule instance, Retrofit retrofit,
      DtoMapper<PurchaseModel, PurchaseBody> purchaseModelMapper,
      DtoMapper<PurchaseDto, Purchase> purchaseDtoMapper,
      DtoMapper<PurchasesDto, Purchases> purchasesDtoMapper,
      DtoMapper<PurchaseStatusDto, PurchaseStatus> purchaseStatusDtoMapper,
      DtoMapper<PurchaseTokenDto, String> purchaseTokenDtoMapper) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers of get() never receive null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.providesPurchaseRepository(retrofit, purchaseModelMapper, purchaseDtoMapper, purchasesDtoMapper, purchaseStatusDtoMapper, purchaseTokenDtoMapper));
  }
}
