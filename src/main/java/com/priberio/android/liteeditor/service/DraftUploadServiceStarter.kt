/*
 * Declares four operations, start, cancel one, cancel all and clean, that mirror the actions
 * DraftUploadService handles.
 */
package com.priberio.android.liteeditor.service

import com.priberio.android.model.liteeditor.UploadDraftRequestData

interface DraftUploadServiceStarter {

    fun startUpload(uploadDraftRequestData: UploadDraftRequestData)
    fun cancelUpload(uploadDraftRequestData: UploadDraftRequestData)
    fun cancelAll()
    fun clean()
}
