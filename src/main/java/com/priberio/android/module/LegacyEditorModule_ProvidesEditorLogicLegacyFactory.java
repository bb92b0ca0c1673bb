/*
 * Creates EditorLogic objects from a chapter-node converter, an editor repository and a video
 * repository, using the module's providesEditorLogicLegacy method. get() gathers the three
 * dependencies from their providers and routes them through the static method, which checks the
 * module's result for null before returning it.
 */
package com.priberio.android.module;

import com.priberio.android.liteeditor.legacy.ChapterNodeToNodeWithControlsConverter;
import com.priberio.android.repository.EditorRepository;
import com.priberio.android.repository.VideoRepository;
import com.priberio.mobileeditor.core.logic.EditorLogic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for EditorLogic under the com.priberio.core.di.Legacy qualifier, so only injection sites
 * carrying that qualifier receive it. It keeps no instance, so each get() call produces a new
 * EditorLogic.
 */
@ScopeMetadata
@QualifierMetadata("com.priberio.core.di.Legacy")
@DaggerGenerated
public final class LegacyEditorModule_ProvidesEditorLogicLegacyFactory implements Factory<EditorLogic> {
  /**
   * Module instance that actually builds the EditorLogic; the factory keeps it for its whole life
   * and calls it on every get().
   */
  private final LegacyEditorModule module;

  private final Provider<ChapterNodeToNodeWithControlsConverter> chapterNodeToNodeWithControlsConverterProvider;

  private final Provider<EditorRepository> editorRepositoryProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  /**
   * Only stores the providers; resolving them waits until get(), so constructing the factory
   * builds no repository or converter.
   */
  public LegacyEditorModule_ProvidesEditorLogicLegacyFactory(LegacyEditorModule module,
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
    // Arguments are evaluated left to right: the converter is obtained first, then the editor
    // repository, then the video repository, and only then is the module invoked.
    return providesEditorLogicLegacy(module, chapterNodeToNodeWithControlsConverterProvider.get(), editorRepositoryProvider.get(), videoRepositoryProvider.get());
  }

  public static LegacyEditorModule_ProvidesEditorLogicLegacyFactory create(
      LegacyEditorModule module,
      Provider<ChapterNodeToNodeWithControlsConverter> chapterNodeToNodeWithControlsConverterProvider,
      Provider<EditorRepository> editorRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider) {
    return new LegacyEditorModule_ProvidesEditorLogicLegacyFactory(module, chapterNodeToNodeWithControlsConverterProvider, editorRepositoryProvider, videoRepositoryProvider);
  }

  /**
   * Takes ready-made dependencies; if the module returns null, checkNotNullFromProvides throws a
   * NullPointerException, so callers never receive a null EditorLogic.
   */
  public static EditorLogic providesEditorLogicLegacy(LegacyEditorModule instance,
      ChapterNodeToNodeWithControlsConverter chapterNodeToNodeWithControlsConverter,
      EditorRepository editorRepository, VideoRepository videoRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesEditorLogicLegacy(chapterNodeToNodeWithControlsConverter, editorRepository, videoRepository));
  }
}
