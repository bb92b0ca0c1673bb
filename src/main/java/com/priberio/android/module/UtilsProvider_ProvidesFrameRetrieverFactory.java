/*
 * Hands out a FrameRetriever from UtilsProvider.providesFrameRetriever, which takes no inputs, and
 * fails with NullPointerException on a null result.
 */
package com.priberio.android.module;

import com.priberio.mobileeditor.utils.FrameRetriever;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped: nothing is cached here, so each get() runs the module method again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilsProvider_ProvidesFrameRetrieverFactory implements Factory<FrameRetriever> {
  private final UtilsProvider module;

  public UtilsProvider_ProvidesFrameRetrieverFactory(UtilsProvider module) {
    this.module = module;
  }

  @Override
  public FrameRetriever get() {
    return providesFrameRetriever(module);
  }

  public static UtilsProvider_ProvidesFrameRetrieverFactory create(UtilsProvider module) {
    // create() only calls the constructor; it adds no checks on the module argument.
    return new UtilsProvider_ProvidesFrameRetrieverFactory(module);
  }

  public static FrameRetriever providesFrameRetriever(UtilsProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFrameRetriever());
  }
}
