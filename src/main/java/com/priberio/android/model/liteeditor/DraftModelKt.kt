/*
 * Maps a stored upload info record to a DraftStatus, and keeps the progress value only for the two
 * uploading states.
 */
@file:JvmName("DraftModelKt")

package com.priberio.android.model.liteeditor

import com.priberio.android.storage.draft.DraftUploadInfo

fun convertInfoStatusToModel(info: DraftUploadInfo): DraftStatus = when(info.status){
    DraftUploadInfo.State.FAILED -> FailedStatus
    DraftUploadInfo.State.NONE -> NoneStatus
    DraftUploadInfo.State.PUBLISHED -> CompleteStatus
    DraftUploadInfo.State.PROGRESS -> UploadingStatus(info.progress)
    // UPLOADED keeps the progress value but marks the upload as finished.
    DraftUploadInfo.State.UPLOADED -> UploadingStatus(info.progress,true)
}
