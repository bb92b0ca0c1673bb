package com.priberio.android.liteeditor.service

import android.content.Context
import com.priberio.android.api.externalstorage.StorageRepository
import com.priberio.android.api.liteeditor.LiteEditorRepository
import com.priberio.android.liteeditor.VideoDataRetriever
import com.priberio.android.repository.DraftRepository
import com.priberio.android.repository.EditorRepository
import com.priberio.android.storage.draft.DraftUploadInfoStorage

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
     * Each call builds a new LegacyDraftUploadTask. Only localId differs between tasks; every
     * repository, storage and the context are the instances held by this factory.
     */
    override fun createTask(localId: Int): DraftUploadTask {
        return LegacyDraftUploadTask(
            context = context,
            localId = localId,
            draftUploadInfoStorage = draftUploadInfoStorage,
            draftRepository = draftRepository,
            storageRepository = storageRepository,
            liteEditorRepository = liteEditorRepository,
            editorRepository = editorRepository,
            videoDataRetriever = videoDataRetriever
        )
    }
}
