/*
 * Provides EditorLogic by calling InteractorModule.providesEditorLogic with a
 * ChapterNodeToNodeWithControlsConverter, an EditorRepository and a VideoRepository. get pulls one
 * value from each of the three stored providers. It passes these values, together with the module
 * instance, to the static providesEditorLogic, which checks the result for null. create builds the
 * factory from a module and its providers.
 */
package com.priberio.android.module;

import com.priberio.android.liteeditor.legacy.ChapterNodeToNodeWithControlsConverter;
import com.priberio.android.repository.EditorRepository;
import com.priberio.android.repository.VideoRepository;
import com.priberio.mobileeditor.core.logic.EditorLogic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesEditorLogicFactory implements Factory<EditorLogic> {
  /**
   * This module instance's providesEditorLogic method does the actual construction; the factory
   * keeps it for its whole lifetime and reuses it on every get.
   */
  private final InteractorModule module;

  private final Provider<ChapterNodeToNodeWithControlsConverter> chapterNodeToNodeWithControlsConverterProvider;

  private final Provider<EditorRepository> editorRepositoryProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  public InteractorModule_ProvidesEditorLogicFactory(InteractorModule module,
      Provider<ChapterNodeToNodeWithControlsConverter> chapterNodeToNodeWithControlsConverterProvider,
      Provider<EditorRepository> editorRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider) {
    this.module = module;
    this.chapterNodeToNodeWithControlsConverterProvider = chapterNodeToNodeWithControlsConverterProvider;
    this.editorRepositoryProvider = editorRepositoryProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
  }

  @Override
  public EditorLogic get() {
    // Providers are asked in argument order (converter, editor repository, then video repository),
    // so any side effects of those providers happen in that order.
    return providesEditorLogic(module, chapterNodeToNodeWithControlsConverterProvider.get(), editorRepositoryProvider.get(), videoRepositoryProvider.get());
  }

  public static InteractorModule_ProvidesEditorLogicFactory create(InteractorModule module,
      Provider<ChapterNodeToNodeWithControlsConverter> chapterNodeToNodeWithControlsConverterProvider,
      Provider<EditorRepository> editorRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider) {
    return new InteractorModule_ProvidesEditorLogicFactory(module, chapterNodeToNodeWithControlsConverterProvider, editorRepositoryProvider, videoRepositoryProvider);
  }

  public static EditorLogic providesEditorLogic(InteractorModule instance,
      ChapterNodeToNodeWithControlsConverter chapterNodeToNodeWithControlsConverter,
      EditorRepository editorRepository, VideoRepository videoRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesEditorLogic(chapterNodeToNodeWithControlsConverter, editorRepository, videoRepository));
  }
}
