/*
 * Creates VideoConverter instances from the UtilsProvider module, using a Context and a
 * VideoDataRetriever. The QualifierMetadata annotation marks the Context as the Hilt
 * ApplicationContext binding. Both dependencies are held as Providers and are resolved only inside
 * get(), then passed together to the module's providesVideoConverter method.
 */
package com.priberio.android.module;

import android.content.Context;

import com.priberio.android.liteeditor.service.VideoConverter;
import com.priberio.core.utils.VideoDataRetriever;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UtilsProvider_ProvidesVideoConverterFactory implements Factory<VideoConverter> {
  private final UtilsProvider module;

  // Resolved on each get() call, not when the factory is constructed.
  private final Provider<Context> contextProvider;

  // Also lazy; a VideoDataRetriever is requested once for each VideoConverter that get() produces.
  private final Provider<VideoDataRetriever> videoDataRetrieverProvider;

  public UtilsProvider_ProvidesVideoConverterFactory(UtilsProvider module,
      Provider<Context> contextProvider, Provider<VideoDataRetriever> videoDataRetrieverProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.videoDataRetrieverProvider = videoDataRetrieverProvider;
  }

  @Override
  public VideoConverter get() {
    // Java evaluates arguments left to right, so the Context provider is queried before the
    // VideoDataRetriever provider on every call.
    return providesVideoConverter(module, contextProvider.get(), videoDataRetrieverProvider.get());
  }

  public static UtilsProvider_ProvidesVideoConverterFactory create(UtilsProvider module,
      Provider<Context> contextProvider, Provider<VideoDataRetriever> videoDataRetrieverProvider) {
    // Same effect as the constructor: it stores the module and both providers without resolving
    // either.
    return new UtilsProvider_ProvidesVideoConverterFactory(module, contextProvider, videoDataRetrieverProvider);
  }

  // Static path for callers that already have both dependencies resolved.
  public static VideoConverter providesVideoConverter(UtilsProvider instance, Context context,
      VideoDataRetriever videoDataRetriever) {
    // Throws NullPointerException if the module's providesVideoConverter returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesVideoConverter(context, videoDataRetriever));
  }
}
