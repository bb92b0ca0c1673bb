/*
 * Constructs InteractivePreviewViewModel objects from four dependencies: a video data retriever,
 * the editor and draft repositories, and a scheduler provider. The factory holds one provider per
 * dependency. get resolves all four and forwards them to newInstance, whose parameter order
 * follows the view model constructor.
 */
package com.priberio.android.liteeditor.preview;

import com.priberio.android.repository.DraftRepository;
import com.priberio.android.repository.EditorRepository;
import com.priberio.core.concurrency.BaseSchedulerProvider;
import com.priberio.core.utils.VideoDataRetriever;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class InteractivePreviewViewModel_Factory implements Factory<InteractivePreviewViewModel> {
  // All four providers are stored unresolved, so no dependency is obtained until get is called.
  private final Provider<VideoDataRetriever> videoDataRetrieverProvider;

  private final Provider<EditorRepository> editorRepositoryProvider;

  private final Provider<DraftRepository> draftRepositoryProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public InteractivePreviewViewModel_Factory(
      Provider<VideoDataRetriever> videoDataRetrieverProvider,
      Provider<EditorRepository> editorRepositoryProvider,
      Provider<DraftRepository> draftRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.videoDataRetrieverProvider = videoDataRetrieverProvider;
    this.editorRepositoryProvider = editorRepositoryProvider;
    this.draftRepositoryProvider = draftRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public InteractivePreviewViewModel get() {
    // Providers are resolved in constructor order: retriever, editor repository, draft repository,
    // scheduler. A new view model is built on every call, with no caching.
    return newInstance(videoDataRetrieverProvider.get(), editorRepositoryProvider.get(), draftRepositoryProvider.get(), schedulerProvider.get());
  }

  // Static counterpart of the constructor. Each call returns a new factory.
  public static InteractivePreviewViewModel_Factory create(
      Provider<VideoDataRetriever> videoDataRetrieverProvider,
      Provider<EditorRepository> editorRepositoryProvider,
      Provider<DraftRepository> draftRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new InteractivePreviewViewModel_Factory(videoDataRetrieverProvider, editorRepositoryProvider, draftRepositoryProvider, schedulerProvider);
  }

  // Static, so callers holding already-resolved dependencies can construct the view model
  // directly. Arguments are passed to the constructor in the same order they arrive.
  public static InteractivePreviewViewModel newInstance(VideoDataRetriever videoDataRetriever,
      EditorRepository editorRepository, DraftRepository draftRepository,
      BaseSchedulerProvider schedulerProvider) {
    return new InteractivePreviewViewModel(videoDataRetriever, editorRepository, draftRepository, schedulerProvider);
  }
}
