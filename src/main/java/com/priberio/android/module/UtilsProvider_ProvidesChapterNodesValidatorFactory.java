/*
 * Returns a ChapterNodesValidator from UtilsProvider.providesChapterNodesValidator, which needs no
 * dependencies, and rejects a null result. The same type is an input of the DraftValidator binding
 * in this package.
 */
package com.priberio.android.module;

import com.priberio.android.liteeditor.ChapterNodesValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope metadata: each get() produces whatever the module returns on that call, with no caching
 * here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilsProvider_ProvidesChapterNodesValidatorFactory implements Factory<ChapterNodesValidator> {
  private final UtilsProvider module;

  public UtilsProvider_ProvidesChapterNodesValidatorFactory(UtilsProvider module) {
    this.module = module;
  }

  @Override
  public ChapterNodesValidator get() {
    return providesChapterNodesValidator(module);
  }

  public static UtilsProvider_ProvidesChapterNodesValidatorFactory create(UtilsProvider module) {
    return new UtilsProvider_ProvidesChapterNodesValidatorFactory(module);
  }

  public static ChapterNodesValidator providesChapterNodesValidator(UtilsProvider instance) {
    // A null from the module raises NullPointerException instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesChapterNodesValidator());
  }
}
