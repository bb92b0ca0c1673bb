/*
 * Holds one draft's upload record: title, ids, upload state and progress, with progress, watched
 * and isLegacy defaulted when omitted.
 */
package com.priberio.android.storage.draft

data class DraftUploadInfo(
        val title: String,

        val draftId: String,

        val studioId: String?,

        val status: State,

        val progress: Float = .0f,

        val watched: Boolean = false,

        val isLegacy: Boolean = true
) {
    enum class State {
        NONE, PROGRESS, UPLOADED, PUBLISHED, FAILED;
    }
}
