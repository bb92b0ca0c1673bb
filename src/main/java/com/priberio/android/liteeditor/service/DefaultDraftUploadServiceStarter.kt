/*
 * Forwards draft upload requests to the static entry points of DraftUploadService and
 * DraftCleanWorkManager, passing the held Context to each. cancelAll goes to both of them, while
 * cancelUpload, clean and startUpload each reach only one.
 */
package com.priberio.android.liteeditor.service

import android.content.Context

import com.priberio.android.model.liteeditor.UploadDraftRequestData

internal class DefaultDraftUploadServiceStarter(
    private val context: Context
): DraftUploadServiceStarter {
    override fun cancelAll() {
        DraftUploadService.cancelAll(context)
        DraftCleanWorkManager.cancelAll(context)
    }

    override fun cancelUpload(uploadDraftRequestData: UploadDraftRequestData) {
        DraftUploadService.cancel(context, uploadDraftRequestData)
    }

    override fun clean() {
        DraftCleanWorkManager.clean(context)
    }

    override fun startUpload(uploadDraftRequestData: UploadDraftRequestData) {
        DraftUploadService.upload(context, uploadDraftRequestData)
    }
}
