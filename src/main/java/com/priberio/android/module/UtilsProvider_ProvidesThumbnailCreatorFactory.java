/*
 * Builds ThumbnailCreator instances by passing a FrameRetriever to the UtilsProvider module's
 * providesThumbnailCreator. The FrameRetriever comes from a Provider that is read inside each
 * get() call, so every request resolves it anew before the module is called. The result is checked
 * for null before it is returned.
 */
package com.priberio.android.module;

import com.priberio.mobileeditor.utils.FrameRetriever;
import com.priberio.mobileeditor.utils.ThumbnailCreator;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UtilsProvider_ProvidesThumbnailCreatorFactory implements Factory<ThumbnailCreator> {
  private final UtilsProvider module;

  // Kept as a Provider so the FrameRetriever is resolved lazily, at request time rather than at
  // construction.
  private final Provider<FrameRetriever> frameRetrieverProvider;

  public UtilsProvider_ProvidesThumbnailCreatorFactory(UtilsProvider module,
      Provider<FrameRetriever> frameRetrieverProvider) {
    this.module = module;
    this.frameRetrieverProvider = frameRetrieverProvider;
  }

  @Override
  public ThumbnailCreator get() {
    // The FrameRetriever is obtained first and then passed, with the module, to the static method.
    return providesThumbnailCreator(module, frameRetrieverProvider.get());
  }

  public static UtilsProvider_ProvidesThumbnailCreatorFactory create(UtilsProvider module,
      Provider<FrameRetriever> frameRetrieverProvider) {
    return new UtilsProvider_ProvidesThumbnailCreatorFactory(module, frameRetrieverProvider);
  }

  // Static form for callers that already hold a FrameRetriever and the module.
  public static ThumbnailCreator providesThumbnailCreator(UtilsProvider instance,
      FrameRetriever frameRetriever) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesThumbnailCreator(frameRetriever));
  }
}
