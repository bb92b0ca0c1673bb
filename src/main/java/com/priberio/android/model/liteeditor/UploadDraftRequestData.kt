/*
 * Identifies a draft to upload by its id and legacy flag.
 */
package com.priberio.android.model.liteeditor

data class UploadDraftRequestData(
    val draftId: Long,
    val isLegacy: Boolean
)
