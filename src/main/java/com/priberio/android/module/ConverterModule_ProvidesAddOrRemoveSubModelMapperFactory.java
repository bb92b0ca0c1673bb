/*
 * Supplies Dagger with the mapper from AddOrRemoveSubModel to AddOrRemoveSubBody, which
 * ConverterModule.providesAddOrRemoveSubModelMapper builds. get() first asks the held provider for
 * the FollowStatusEnum-to-Integer mapper. It then passes that mapper to the static helper, which
 * calls the module and rejects a null result. Nothing is cached here, so every get() repeats both
 * steps.
 */
package com.priberio.android.module;

import com.priberio.android.api.network.body.AddOrRemoveSubBody;
import com.priberio.android.model.subs.AddOrRemoveSubModel;
import com.priberio.authorization.core.network.FollowStatusEnum;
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
public final class ConverterModule_ProvidesAddOrRemoveSubModelMapperFactory implements Factory<DtoMapper<AddOrRemoveSubModel, AddOrRemoveSubBody>> {
  private final ConverterModule module;

  // The follow-status mapper is not fetched at construction but on each get(), so the provider's
  // own scope decides whether that mapper is shared.
  private final Provider<DtoMapper<FollowStatusEnum, Integer>> profileFollowStatusMapperProvider;

  public ConverterModule_ProvidesAddOrRemoveSubModelMapperFactory(ConverterModule module,
      Provider<DtoMapper<FollowStatusEnum, Integer>> profileFollowStatusMapperProvider) {
    this.module = module;
    this.profileFollowStatusMapperProvider = profileFollowStatusMapperProvider;
  }

  @Override
  public DtoMapper<AddOrRemoveSubModel, AddOrRemoveSubBody> get() {
    return providesAddOrRemoveSubModelMapper(module, profileFollowStatusMapperProvider.get());
  }

  public static ConverterModule_ProvidesAddOrRemoveSubModelMapperFactory create(
      ConverterModule module,
      Provider<DtoMapper<FollowStatusEnum, Integer>> profileFollowStatusMapperProvider) {
    return new ConverterModule_ProvidesAddOrRemoveSubModelMapperFactory(module, profileFollowStatusMapperProvider);
  }

  public static DtoMapper<AddOrRemoveSubModel, AddOrRemoveSubBody> providesAddOrRemoveSubModelMapper(
      ConverterModule instance,
      DtoMapper<FollowStatusEnum, Integer> profileFollowStatusMapper) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null mapper is never handed to an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesAddOrRemoveSubModelMapper(profileFollowStatusMapper));
  }
}
