/*
 * Hilt bindings for draft uploading. DraftUploadServiceStarter works on the application context.
 * DraftUploadManager holds the ProjectUploadTaskFactory it is given. That factory receives every
 * repository, storage, converter and editor logic an upload task needs. None of these bindings is
 * scoped, so each injection point gets its own starter, manager and factory instance.
 */
package com.priberio.android.module

import android.content.Context
import com.priberio.android.api.externalstorage.StorageRepository
import com.priberio.android.api.liteeditor.LiteEditorRepository
import com.priberio.android.liteeditor.service.DefaultDraftUploadManager
import com.priberio.android.liteeditor.service.DefaultDraftUploadServiceStarter
import com.priberio.android.liteeditor.service.DefaultProjectUploadTaskFactory
import com.priberio.android.liteeditor.service.DraftUploadManager
import com.priberio.android.liteeditor.service.DraftUploadServiceStarter
import com.priberio.android.liteeditor.service.ProjectNodesToManifestDtoConverter
import com.priberio.android.liteeditor.service.ProjectUploadTaskFactory
import com.priberio.android.liteeditor.service.VideoConverter
import com.priberio.android.repository.DraftRepository
import com.priberio.android.repository.EditorRepository
import com.priberio.android.storage.draft.DraftUploadInfoStorage
import com.priberio.core.di.Actual
import com.priberio.core.utils.VideoDataRetriever
import com.priberio.mobileeditor.core.logic.EditorLogic
import com.priberio.mobileeditor.core.logic.ProjectsLogic
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/**
 * The draft upload service's parts: the starter the screens call, the manager that queues the
 * uploads and the factory of their tasks.
 */
@Module
@InstallIn(SingletonComponent::class)
class ServiceModule {

    /**
     * Takes the application context, so holding the starter keeps no activity alive.
     */
    @Provides
    fun providesUploadServiceStarter(@ApplicationContext context: Context): DraftUploadServiceStarter =
        DefaultDraftUploadServiceStarter(context)

    /**
     * Unscoped: two classes that inject DraftUploadManager get separate managers, each built over
     * its own factory instance.
     */
    @Provides
    fun providesProjectUploadManager(projectUploadTaskFactory: ProjectUploadTaskFactory): DraftUploadManager =
        DefaultDraftUploadManager(projectUploadTaskFactory)

    @Provides
    fun providesProjectUploadTaskFactory(
        @ApplicationContext context: Context,
        draftUploadInfoStorage: DraftUploadInfoStorage,
        draftRepository: DraftRepository,
        liteEditorRepository: LiteEditorRepository,
        editorRepository: EditorRepository,
        storageRepository: StorageRepository,
        videoDataRetriever: VideoDataRetriever,
        @Actual editorLogic: EditorLogic,
        @Actual projectsLogic: ProjectsLogic,
        manifestDtoConverter: ProjectNodesToManifestDtoConverter,
        videoConverter: VideoConverter
    ): ProjectUploadTaskFactory =
        DefaultProjectUploadTaskFactory(
            context = context,
            draftUploadInfoStorage = draftUploadInfoStorage,
            draftRepository = draftRepository,
            liteEditorRepository = liteEditorRepository,
            editorRepository = editorRepository,
            storageRepository = storageRepository,
            videoDataRetriever = videoDataRetriever,
            projectsLogic = projectsLogic,
            editorLogic = editorLogic,
            manifestDtoConverter = manifestDtoConverter,
            videoConverter = videoConverter
        )
}
