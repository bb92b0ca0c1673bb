/*
 * Builds the upload task for one draft request and picks the implementation from the request's
 * isLegacy flag. The factory holds every dependency either kind of task needs. It passes each
 * constructor only its own subset, in that constructor's parameter order.
 * DefaultDraftUploadManager calls createTask once per enqueue and starts the returned task itself.
 */
package com.priberio.android.liteeditor.service

import android.content.Context

import com.priberio.android.api.externalstorage.StorageRepository
import com.priberio.android.api.liteeditor.LiteEditorRepository
import com.priberio.android.model.liteeditor.UploadDraftRequestData
import com.priberio.android.repository.DraftRepository
import com.priberio.android.repository.EditorRepository
import com.priberio.android.storage.draft.DraftUploadInfoStorage
import com.priberio.core.utils.VideoDataRetriever
import com.priberio.mobileeditor.core.logic.EditorLogic
import com.priberio.mobileeditor.core.logic.ProjectsLogic

class DefaultProjectUploadTaskFactory(
    private val context: Context,
    private val draftUploadInfoStorage: DraftUploadInfoStorage,
    private val draftRepository: DraftRepository,
    private val liteEditorRepository: LiteEditorRepository,
    private val editorRepository: EditorRepository,
    private val storageRepository: StorageRepository,
    private val videoDataRetriever: VideoDataRetriever,
    private val projectsLogic: ProjectsLogic,
    private val editorLogic: EditorLogic,
    private val manifestDtoConverter: ProjectNodesToManifestDtoConverter,
    private val videoConverter: VideoConverter
): ProjectUploadTaskFactory {
    override fun createTask(uploadData: UploadDraftRequestData): DraftUploadTask {
        return if (uploadData.isLegacy) {
            // Legacy drafts get the Context together with the draft and editor repositories, but
            // no project logic or converters.
            LegacyDraftUploadTask(
                context,
                uploadData,
                draftUploadInfoStorage,
                draftRepository,
                storageRepository,
                liteEditorRepository,
                editorRepository,
                videoDataRetriever
            )
        } else {
            // Other drafts get no Context and no draft or editor repository. Instead they receive
            // the project and editor logic, the video converter and the manifest converter.
            DefaultDraftUploadTask(
                uploadData,
                draftUploadInfoStorage,
                projectsLogic,
                editorLogic,
                videoDataRetriever,
                liteEditorRepository,
                videoConverter,
                storageRepository,
                manifestDtoConverter
            )
        }
    }
}
