/*
 * Supplies the BatchSubscriptionsModel-to-BatchSubscriptionsBody mapper, which ConverterModule
 * builds from an AddOrRemoveSubModel-to-AddOrRemoveSubBody mapper. That dependency has the same
 * type that ConverterModule_ProvidesAddOrRemoveSubModelMapperFactory returns, so the types form a
 * chain: follow-status mapper, then add-or-remove mapper, then this batch mapper. get() resolves
 * the dependency, hands it to the static helper, and the helper null-checks what the module
 * returns.
 */
package com.priberio.android.module;

import com.priberio.android.api.network.body.AddOrRemoveSubBody;
import com.priberio.android.api.network.body.BatchSubscriptionsBody;
import com.priberio.android.model.subs.AddOrRemoveSubModel;
import com.priberio.android.model.subs.BatchSubscriptionsModel;
import com.priberio.core.mappers.DtoMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConverterModule_ProvidesBatchSubscriptionsModelMapperFactory implements Factory<DtoMapper<BatchSubscriptionsModel, BatchSubscriptionsBody>> {
  private final ConverterModule module;

  // Held as a Provider and resolved only inside get(), so constructing this factory does not build
  // the add-or-remove mapper.
  private final Provider<DtoMapper<AddOrRemoveSubModel, AddOrRemoveSubBody>> addOrRemoveSubModelMapperProvider;

  public ConverterModule_ProvidesBatchSubscriptionsModelMapperFactory(ConverterModule module,
      Provider<DtoMapper<AddOrRemoveSubModel, AddOrRemoveSubBody>> addOrRemoveSubModelMapperProvider) {
    this.module = module;
    this.addOrRemoveSubModelMapperProvider = addOrRemoveSubModelMapperProvider;
  }

  @Override
  public DtoMapper<BatchSubscriptionsModel, BatchSubscriptionsBody> get() {
    return providesBatchSubscriptionsModelMapper(module, addOrRemoveSubModelMapperProvider.get());
  }

  public static ConverterModule_ProvidesBatchSubscriptionsModelMapperFactory create(
      ConverterModule module,
      Provider<DtoMapper<AddOrRemoveSubModel, AddOrRemoveSubBody>> addOrRemoveSubModelMapperProvider) {
    return new ConverterModule_ProvidesBatchSubscriptionsModelMapperFactory(module, addOrRemoveSubModelMapperProvider);
  }

  public static DtoMapper<BatchSubscriptionsModel, BatchSubscriptionsBody> providesBatchSubscriptionsModelMapper(
      ConverterModule instance,
      DtoMapper<AddOrRemoveSubModel, AddOrRemoveSubBody> addOrRemoveSubModelMapper) {
    // Throws NullPointerException if the module method returns null; otherwise it returns the
    // module's mapper unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesBatchSubscriptionsModelMapper(addOrRemoveSubModelMapper));
  }
}
