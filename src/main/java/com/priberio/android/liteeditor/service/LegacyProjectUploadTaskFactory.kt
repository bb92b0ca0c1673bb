/*
 * Implements ProjectUploadTaskFactory by turning each UploadDraftRequestData into a
 * LegacyDraftUploadTask. The context, draft upload info storage, repositories and video data
 * retriever are received once through the constructor. createTask then passes them on unchanged.
 * The factory keeps no other state and does nothing beyond construction.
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

class LegacyProjectUploadTaskFactory(
    private val context: Context,
    private val draftUploadInfoStorage: DraftUploadInfoStorage,
    private val draftRepository: DraftRepository,
    private val liteEditorRepository: LiteEditorRepository,
    private val editorRepository: EditorRepository,
    private val storageRepository: StorageRepository,
    private val videoDataRetriever: VideoDataRetriever,
) : ProjectUploadTaskFactory {
    /**
     * Each call builds a new LegacyDraftUploadTask. Only the upload data differs between tasks;
     * every repository, storage and the context are the instances held by this factory.
     */
    override fun createTask(uploadData: UploadDraftRequestData): DraftUploadTask {
        // Named arguments bind each dependency by name, so the order here can differ from the
        // factory's constructor without swapping the repositories.
        return LegacyDraftUploadTask(
            context = context,
            uploadRequestData = uploadData,
            draftUploadInfoStorage = draftUploadInfoStorage,
            draftRepository = draftRepository,
            storageRepository = storageRepository,
            liteEditorRepository = liteEditorRepository,
            editorRepository = editorRepository,
            videoDataRetriever = videoDataRetriever
        )
    }
}
