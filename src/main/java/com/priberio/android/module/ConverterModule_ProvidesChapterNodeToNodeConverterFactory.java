/*
 * Supplies Dagger with the ChapterNodeToNodeWithControlsConverter by calling
 * ConverterModule.providesChapterNodeToNodeConverter with a VideoDataRetriever. get() pulls the
 * retriever from its provider and passes it through the static helper, which null-checks the
 * module's result. Each get() repeats the retriever lookup and the module call.
 */
package com.priberio.android.module;

import com.priberio.android.liteeditor.legacy.ChapterNodeToNodeWithControlsConverter;
import com.priberio.core.utils.VideoDataRetriever;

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
public final class ConverterModule_ProvidesChapterNodeToNodeConverterFactory implements Factory<ChapterNodeToNodeWithControlsConverter> {
  private final ConverterModule module;

  // The factory keeps only this provider and never keeps a retriever, so every get() fetches one
  // afresh.
  private final Provider<VideoDataRetriever> videoDataRetrieverProvider;

  public ConverterModule_ProvidesChapterNodeToNodeConverterFactory(ConverterModule module,
      Provider<VideoDataRetriever> videoDataRetrieverProvider) {
    this.module = module;
    this.videoDataRetrieverProvider = videoDataRetrieverProvider;
  }

  @Override
  public ChapterNodeToNodeWithControlsConverter get() {
    return providesChapterNodeToNodeConverter(module, videoDataRetrieverProvider.get());
  }

  public static ConverterModule_ProvidesChapterNodeToNodeConverterFactory create(
      ConverterModule module,
      Provider<VideoDataRetriever> videoDataRetrieverProvider) {
    return new ConverterModule_ProvidesChapterNodeToNodeConverterFactory(module, videoDataRetrieverProvider);
  }

  public static ChapterNodeToNodeWithControlsConverter providesChapterNodeToNodeConverter(
      ConverterModule instance, VideoDataRetriever videoDataRetriever) {
    // Being public and static, this can be called directly with a retriever already in hand; a
    // null converter from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesChapterNodeToNodeConverter(videoDataRetriever));
  }
}
