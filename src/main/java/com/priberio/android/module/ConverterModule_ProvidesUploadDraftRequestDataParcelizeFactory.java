/*
 * Supplies UploadDraftRequestDataParcelize by calling
 * ConverterModule.providesUploadDraftRequestDataParcelize with no further inputs. get() and the
 * static helper share one path: module call, then a null check.
 */
package com.priberio.android.module;

import com.priberio.android.liteeditor.service.UploadDraftRequestDataParcelize;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConverterModule_ProvidesUploadDraftRequestDataParcelizeFactory implements Factory<UploadDraftRequestDataParcelize> {
  private final ConverterModule module;

  public ConverterModule_ProvidesUploadDraftRequestDataParcelizeFactory(ConverterModule module) {
    this.module = module;
  }

  @Override
  public UploadDraftRequestDataParcelize get() {
    // Nothing is cached, so each call yields whatever the module returns on that call.
    return providesUploadDraftRequestDataParcelize(module);
  }

  public static ConverterModule_ProvidesUploadDraftRequestDataParcelizeFactory create(
      ConverterModule module) {
    return new ConverterModule_ProvidesUploadDraftRequestDataParcelizeFactory(module);
  }

  public static UploadDraftRequestDataParcelize providesUploadDraftRequestDataParcelize(
      ConverterModule instance) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException rather than
    // passing null on.
    return Preconditions.checkNotNullFromProvides(instance.providesUploadDraftRequestDataParcelize());
  }
}
