/*
 * Describes one draft upload: its request data, completion and cancellation flags, progress, and
 * operations to start or cancel it.
 */
package com.priberio.android.liteeditor.service

import com.priberio.android.model.liteeditor.UploadDraftRequestData

interface DraftUploadTask {

    val uploadRequestData: UploadDraftRequestData
    val isCompleted: Boolean
    val isCanceled: Boolean
    val progress: Int

    fun upload()

    fun cancel()
}
