/*
 * Supplies Dagger with the ImageUriFormatter through ConverterModule.providesImageUriFormater,
 * which takes no dependencies. get() delegates to the static helper. No result is kept, so each
 * get() calls the module again.
 */
package com.priberio.android.module;

import com.priberio.core.images.ImageUriFormatter;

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
public final class ConverterModule_ProvidesImageUriFormaterFactory implements Factory<ImageUriFormatter> {
  private final ConverterModule module;

  public ConverterModule_ProvidesImageUriFormaterFactory(ConverterModule module) {
    this.module = module;
  }

  @Override
  public ImageUriFormatter get() {
    return providesImageUriFormater(module);
  }

  public static ConverterModule_ProvidesImageUriFormaterFactory create(ConverterModule module) {
    return new ConverterModule_ProvidesImageUriFormaterFactory(module);
  }

  public static ImageUriFormatter providesImageUriFormater(ConverterModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null; otherwise
    // the formatter passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesImageUriFormater());
  }
}
