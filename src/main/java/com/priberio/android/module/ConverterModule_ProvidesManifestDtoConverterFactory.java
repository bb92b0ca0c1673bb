/*
 * Supplies Dagger with the ProjectNodesToManifestDtoConverter through
 * ConverterModule.providesManifestDtoConverter, which takes no dependencies. get() delegates to
 * the static helper and keeps nothing between calls, so each call reaches the module again.
 */
package com.priberio.android.module;

import com.priberio.android.liteeditor.service.ProjectNodesToManifestDtoConverter;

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
public final class ConverterModule_ProvidesManifestDtoConverterFactory implements Factory<ProjectNodesToManifestDtoConverter> {
  private final ConverterModule module;

  public ConverterModule_ProvidesManifestDtoConverterFactory(ConverterModule module) {
    this.module = module;
  }

  @Override
  public ProjectNodesToManifestDtoConverter get() {
    return providesManifestDtoConverter(module);
  }

  public static ConverterModule_ProvidesManifestDtoConverterFactory create(ConverterModule module) {
    return new ConverterModule_ProvidesManifestDtoConverterFactory(module);
  }

  public static ProjectNodesToManifestDtoConverter providesManifestDtoConverter(
      ConverterModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never see a null converter.
    return Preconditions.checkNotNullFromProvides(instance.providesManifestDtoConverter());
  }
}
