/*
 * Builds a ProjectUploadTaskFactory from eleven collaborators: an application Context, draft
 * upload info storage, four repositories (draft, lite editor, editor and external storage), a
 * video data retriever, editor and projects logic, a manifest converter and a video converter. The
 * constructor only stores the providers. get() resolves every one of them at call time and
 * forwards them in a fixed order to ServiceModule.providesProjectUploadTaskFactory. The static
 * helper does the same forwarding for callers that already hold the instances, and it rejects a
 * null result from the module.
 */
package com.priberio.android.module;

import android.content.Context;

import com.priberio.android.api.externalstorage.StorageRepository;
import com.priberio.android.api.liteeditor.LiteEditorRepository;
import com.priberio.android.liteeditor.service.ProjectNodesToManifestDtoConverter;
import com.priberio.android.liteeditor.service.ProjectUploadTaskFactory;
import com.priberio.android.liteeditor.service.VideoConverter;
import com.priberio.android.repository.DraftRepository;
import com.priberio.android.repository.EditorRepository;
import com.priberio.android.storage.draft.DraftUploadInfoStorage;
import com.priberio.core.utils.VideoDataRetriever;
import com.priberio.mobileeditor.core.logic.EditorLogic;
import com.priberio.mobileeditor.core.logic.ProjectsLogic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Context input carries the Hilt ApplicationContext qualifier, so it is the application-wide
 * context rather than an activity's. The second entry records another qualifier that applies to
 * one of the inputs.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.priberio.core.di.Actual"
})
@DaggerGenerated
public final class ServiceModule_ProvidesProjectUploadTaskFactoryFactory implements Factory<ProjectUploadTaskFactory> {
  // Module whose method does the actual construction; it is kept so that get() can call it without
  // creating a module.
  private final ServiceModule module;

  // The providers are not resolved here. Holding providers instead of values means each dependency
  // is only created or looked up when get() needs it.
  private final Provider<Context> contextProvider;

  private final Provider<DraftUploadInfoStorage> draftUploadInfoStorageProvider;

  private final Provider<DraftRepository> draftRepositoryProvider;

  private final Provider<LiteEditorRepository> liteEditorRepositoryProvider;

  private final Provider<EditorRepository> editorRepositoryProvider;

  private final Provider<StorageRepository> storageRepositoryProvider;

  private final Provider<VideoDataRetriever> videoDataRetrieverProvider;

  private final Provider<EditorLogic> editorLogicProvider;

  private final Provider<ProjectsLogic> projectsLogicProvider;

  private final Provider<ProjectNodesToManifestDtoConverter> manifestDtoConverterProvider;

  private final Provider<VideoConverter> videoConverterProvider;

  // Every provider has a distinct type, so passing them in the wrong order fails to compile rather
  // than wiring the wrong dependency.
  public ServiceModule_ProvidesProjectUploadTaskFactoryFactory(ServiceModule module,
      Provider<Context> contextProvider,
      Provider<DraftUploadInfoStorage> draftUploadInfoStorageProvider,
      Provider<DraftRepository> draftRepositoryProvider,
      Provider<LiteEditorRepository> liteEditorRepositoryProvider,
      Provider<EditorRepository> editorRepositoryProvider,
      Provider<StorageRepository> storageRepositoryProvider,
      Provider<VideoDataRetriever> videoDataRetrieverProvider,
      Provider<EditorLogic> editorLogicProvider, Provider<ProjectsLogic> projectsLogicProvider,
      Provider<ProjectNodesToManifestDtoConverter> manifestDtoConverterProvider,
      Provider<VideoConverter> videoConverterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.draftUploadInfoStorageProvider = draftUploadInfoStorageProvider;
    this.draftRepositoryProvider = draftRepositoryProvider;
    this.liteEditorRepositoryProvider = liteEditorRepositoryProvider;
    this.editorRepositoryProvider = editorRepositoryProvider;
    this.storageRepositoryProvider = storageRepositoryProvider;
    this.videoDataRetrieverProvider = videoDataRetrieverProvider;
    this.editorLogicProvider = editorLogicProvider;
    this.projectsLogicProvider = projectsLogicProvider;
    this.manifestDtoConverterProvider = manifestDtoConverterProvider;
    this.videoConverterProvider = videoConverterProvider;
  }

  @Override
  public ProjectUploadTaskFactory get() {
    // All eleven providers are called on each invocation, in argument order from context to video
    // converter. A failure in any one of them aborts the build before the module method runs.
    return providesProjectUploadTaskFactory(module, contextProvider.get(), draftUploadInfoStorageProvider.get(), draftRepositoryProvider.get(), liteEditorRepositoryProvider.get(), editorRepositoryProvider.get(), storageRepositoryProvider.get(), videoDataRetrieverProvider.get(), editorLogicProvider.get(), projectsLogicProvider.get(), manifestDtoConverterProvider.get(), videoConverterProvider.get());
  }

  // Static entry point that wraps the same eleven providers with no further checks; it is
  // equivalent to calling the constructor.
  public static ServiceModule_ProvidesProjectUploadTaskFactoryFactory create(ServiceModule module,
      Provider<Context> contextProvider,
      Provider<DraftUploadInfoStorage> draftUploadInfoStorageProvider,
      Provider<DraftRepository> draftRepositoryProvider,
      Provider<LiteEditorRepository> liteEditorRepositoryProvider,
      Provider<EditorRepository> editorRepositoryProvider,
      Provider<StorageRepository> storageRepositoryProvider,
      Provider<VideoDataRetriever> videoDataRetrieverProvider,
      Provider<EditorLogic> editorLogicProvider, Provider<ProjectsLogic> projectsLogicProvider,
      Provider<ProjectNodesToManifestDtoConverter> manifestDtoConverterProvider,
      Provider<VideoConverter> videoConverterProvider) {
    return new ServiceModule_ProvidesProjectUploadTaskFactoryFactory(module, contextProvider, draftUploadInfoStorageProvider, draftRepositoryProvider, liteEditorRepositoryProvider, editorRepositoryProvider, storageRepositoryProvider, videoDataRetrieverProvider, editorLogicProvider, projectsLogicProvider, manifestDtoConverterProvider, videoConverterProvider);
  }

  public static ProjectUploadTaskFactory providesProjectUploadTaskFactory(ServiceModule instance,
      Context context, DraftUploadInfoStorage draftUploadInfoStorage,
      DraftRepository draftRepository, LiteEditorRepository liteEditorRepository,
      EditorRepository editorRepository, StorageRepository storageRepository,
      VideoDataRetriever videoDataRetriever, EditorLogic editorLogic,
      ProjectsLogic projectsLogic, ProjectNodesToManifestDtoConverter manifestDtoConverter,
      VideoConverter videoConverter) {
    // The argument order here follows the module method's parameter order. A null return makes
    // checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesProjectUploadTaskFactory(context, draftUploadInfoStorage, draftRepository, liteEditorRepository, editorRepository, storageRepository, videoDataRetriever, editorLogic, projectsLogic, manifestDtoConverter, videoConverter));
  }
}
