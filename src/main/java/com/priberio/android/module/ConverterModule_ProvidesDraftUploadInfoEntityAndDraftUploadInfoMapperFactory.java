/*
 * Supplies Dagger with the DraftUploadInfoEntityAndDraftUploadInfoMapper. get() forwards to the
 * static helper, which calls ConverterModule.providesDraftUploadInfoEntityAndDraftUploadInfoMapper
 * with no dependencies. The factory holds only the module, so each get() asks the module again.
 */
package com.priberio.android.module;

import com.priberio.android.storage.draft.DraftUploadInfoEntityAndDraftUploadInfoMapper;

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
public final class ConverterModule_ProvidesDraftUploadInfoEntityAndDraftUploadInfoMapperFactory implements Factory<DraftUploadInfoEntityAndDraftUploadInfoMapper> {
  private final ConverterModule module;

  public ConverterModule_ProvidesDraftUploadInfoEntityAndDraftUploadInfoMapperFactory(
      ConverterModule module) {
    this.module = module;
  }

  @Override
  public DraftUploadInfoEntityAndDraftUploadInfoMapper get() {
    return providesDraftUploadInfoEntityAndDraftUploadInfoMapper(module);
  }

  public static ConverterModule_ProvidesDraftUploadInfoEntityAndDraftUploadInfoMapperFactory create(
      ConverterModule module) {
    return new ConverterModule_ProvidesDraftUploadInfoEntityAndDraftUploadInfoMapperFactory(module);
  }

  public static DraftUploadInfoEntityAndDraftUploadInfoMapper providesDraftUploadInfoEntityAndDraftUploadInfoMapper(
      ConverterModule instance) {
    // If the module method returns null, this throws NullPointerException rather than passing null
    // on; any other result is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.providesDraftUploadInfoEntityAndDraftUploadInfoMapper());
  }
}
