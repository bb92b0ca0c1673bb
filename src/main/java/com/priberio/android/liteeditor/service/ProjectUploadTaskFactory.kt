/*
 * Creates one DraftUploadTask for a given upload request.
 */
package com.priberio.android.liteeditor.service

import com.priberio.android.model.liteeditor.UploadDraftRequestData

interface ProjectUploadTaskFactory {

    fun createTask(uploadData: UploadDraftRequestData): DraftUploadTask
}
